// Stand-in for Minecraft 1.16's Item: a plain item, the base of the weapons.
package net.minecraft.item;

public class Item {
}
