// Stand-in for Forge's CriticalHitEvent: the attacking player and the hit's damage modifier.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
    private final PlayerEntity player;
    private float damageModifier;

    /**
     * Takes no target or vanilla-critical flag here, unlike Forge's constructor, which takes both.
     */
    public CriticalHitEvent(PlayerEntity player, float damageModifier) {
        this.player = player;
        this.damageModifier = damageModifier;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public float getDamageModifier() {
        return damageModifier;
    }

    public void setDamageModifier(float damageModifier) {
        this.damageModifier = damageModifier;
    }
}
