// Stand-in for Minecraft 1.16's PlayerEntity: a player holding one stack in the main hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerEntity {
    private final ItemStack mainHand;

    public PlayerEntity(ItemStack mainHand) {
        this.mainHand = mainHand;
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }
}
