// Stand-in for Minecraft 1.16's AxeItem.
package net.minecraft.item;

public class AxeItem extends Item {
}
