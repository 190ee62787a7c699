// Stand-in for Minecraft 1.16's TridentItem.
package net.minecraft.item;

public class TridentItem extends Item {
}
