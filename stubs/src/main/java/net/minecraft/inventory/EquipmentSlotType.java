// Stand-in for Minecraft 1.16's EquipmentSlotType: the one slot the mod names.
package net.minecraft.inventory;

public enum EquipmentSlotType { MAINHAND }
