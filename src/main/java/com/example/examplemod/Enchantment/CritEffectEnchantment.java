/*
 * Defines the main-hand weapon enchantment whose level CriticalHitHandler adds to the crit damage
 * multiplier, with rarity and maximum level taken from MyConfig.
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

public class CritEffectEnchantment extends Enchantment {
    public CritEffectEnchantment() {
        // Rarity is read from the config once, when the instance is built during registration, so
        // MyConfig must be loaded before that.
        super(
                MyConfig.getRarityFromInt(MyConfig.CRIT_EFFECT_ENCHANT_RARITY.get()),  // 設定に基づいてレアリティを取得
                EnchantmentType.WEAPON,  // 武器に適用
                new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}  // メインハンドの装備に適用
        );
    }


    public boolean func_92089_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        // Accepts only swords, axes and tridents, the same test that
        // CriticalHitHandler.isHoldingWeapon applies.
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }

    public int func_77325_b() {
        return MyConfig.CRIT_EFFECT_MAX_LEVEL.get();  // 設定ファイルからエンチャントの最大レベル
    }
}
