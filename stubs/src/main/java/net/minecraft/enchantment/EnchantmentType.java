// Stand-in for Minecraft 1.16's EnchantmentType: the one type the mod names.
package net.minecraft.enchantment;

public enum EnchantmentType { WEAPON }
