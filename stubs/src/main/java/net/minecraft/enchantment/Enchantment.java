// Stand-in for Minecraft 1.16's Enchantment, with Forge's registry name.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Enchantment {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    private final Rarity rarity;
    private ResourceLocation registryName;

    public Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
    }

    /**
     * Accepts any stack here, unlike Minecraft, which checks the item against the enchantment's
     * type.
     */
    public boolean func_92089_a(ItemStack stack) {
        return true;
    }

    public int func_77325_b() {
        return 1;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public Enchantment setRegistryName(String namespace, String path) {
        registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
