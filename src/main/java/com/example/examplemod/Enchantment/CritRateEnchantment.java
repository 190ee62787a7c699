/*
 * Defines the main-hand weapon enchantment whose level raises the crit roll chance in
 * CriticalHitHandler; it mirrors CritEffectEnchantment but reads the crit_chance settings.
 */
package com.example.examplemod.Enchantment;

import com.example.examplemod.MyConfig;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;

public class CritRateEnchantment extends Enchantment {
    public CritRateEnchantment() {
        // The default setting 2 maps to UNCOMMON through MyConfig.getRarityFromInt.
        super(
                MyConfig.getRarityFromInt(MyConfig.CRIT_CHANCE_ENCHANT_RARITY.get()),  // 設定にしたがってレアリティを動的に設定
                EnchantmentType.WEAPON,
                new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}
        );
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }

    @Override
    public int func_77325_b() {
        // With the defaults, max level 5 pushes the chance to 0.2 + 0.16 × 5 = 1.0, a guaranteed
        // crit.
        return MyConfig.CRIT_CHANCE_MAX_LEVEL.get();
    }
}
