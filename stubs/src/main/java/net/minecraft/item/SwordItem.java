// Stand-in for Minecraft 1.16's SwordItem.
package net.minecraft.item;

public class SwordItem extends Item {
}
