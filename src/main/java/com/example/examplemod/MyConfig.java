/*
 * Declares the mod's common config: a static initializer defines each setting with a default and
 * an allowed range, then builds CONFIG_SPEC, which Main registers and ModEventSubscriber loads
 * early. CriticalHitHandler calls get() on each event, so it sees the current values. Each
 * enchantment reads its rarity once, at construction. getRarityFromInt turns the stored 1–4 rarity
 * number into an enchantment rarity.
 */
package com.example.examplemod;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.ForgeConfigSpec;

public class MyConfig {
    /**
     * Assigned only at the end of the static block, after every value field has been defined on
     * the builder.
     */
    public static final ForgeConfigSpec CONFIG_SPEC;

    // クリティカル確率系の設定
    public static ForgeConfigSpec.DoubleValue DEFAULT_CRIT_CHANCE;
    /**
     * Chance settings are fractions of one; CriticalHitHandler multiplies their sum by 100 before
     * comparing it with a roll from 0 to 99.
     */
    public static ForgeConfigSpec.DoubleValue CRIT_CHANCE_INCREASE_PER_LEVEL;
    public static ForgeConfigSpec.IntValue CRIT_CHANCE_MAX_LEVEL;  // 確率増加エンチャントの最大レベル
    public static ForgeConfigSpec.BooleanValue CRIT_CHANCE_ENCHANT_ENABLED;  // 確率増加エンチャント機能を有効にするかどうか
    public static ForgeConfigSpec.IntValue CRIT_CHANCE_ENCHANT_RARITY;

    // クリティカル効果系の設定
    public static ForgeConfigSpec.DoubleValue INITIAL_CRIT_EFFECT;
    /**
     * Added once per effect level to the initial multiplier, so the default 0.5 over the default
     * max level 3 gives 1.5 + 1.5 = 3.0.
     */
    public static ForgeConfigSpec.DoubleValue CRIT_EFFECT_INCREASE_PER_LEVEL;
    public static ForgeConfigSpec.IntValue CRIT_EFFECT_MAX_LEVEL;  // クリティカル効果エンチャントの最大レベル
    public static ForgeConfigSpec.BooleanValue CRIT_EFFECT_ENCHANT_ENABLED;  // クリティカル効果エンチャント機能を有効にするかどうか
    public static ForgeConfigSpec.IntValue CRIT_EFFECT_ENCHANT_RARITY;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // クリティカル確率系の設定
        DEFAULT_CRIT_CHANCE = builder.comment("Default Critical Hit Chance")
                .defineInRange("crit_chance.default", 0.2, 0.0, 1.0);
        CRIT_CHANCE_INCREASE_PER_LEVEL = builder.comment("Critical Hit Chance Increase Per Enchantment Level")
                .defineInRange("crit_chance.increase_per_level", 0.16, 0.0, 1.0);
        CRIT_CHANCE_MAX_LEVEL = builder.comment("Maximum Level for Critical Hit Chance Enchantment")
                .defineInRange("crit_chance.max_level", 5, 1, 20);
        // Also gates the whole crit handler, not only the registration of the chance enchantment.
        CRIT_CHANCE_ENCHANT_ENABLED = builder.comment("Enable Critical Hit Chance Enchantment")
                .define("crit_chance.enchant_enabled", true);
        CRIT_CHANCE_ENCHANT_RARITY = builder.comment("Rarity of Critical Hit Chance Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
                .defineInRange("crit_chance.enchant_rarity", 2, 1, 4);

        // クリティカル効果系の設定
        INITIAL_CRIT_EFFECT = builder.comment("Initial Critical Hit Effect Multiplier")
                .defineInRange("crit_effect.initial", 1.5, 0.0, 10.0);
        CRIT_EFFECT_INCREASE_PER_LEVEL = builder.comment("Critical Hit Effect Increase Per Enchantment Level")
                .defineInRange("crit_effect.increase_per_level", 0.5, 0.0, 50.0);
        CRIT_EFFECT_MAX_LEVEL = builder.comment("Maximum Level for Critical Hit Effect Enchantment")
                .defineInRange("crit_effect.max_level", 3, 1, 15);
        // Only controls registration; CriticalHitHandler reads the effect level whether or not
        // this is on.
        CRIT_EFFECT_ENCHANT_ENABLED = builder.comment("Enable Critical Hit Effect Enchantment")
                .define("crit_effect.enchant_enabled", true);
        CRIT_EFFECT_ENCHANT_RARITY = builder.comment("Rarity of Critical Hit Effect Enchantment (1:COMMON, 2:UNCOMMON, 3:RARE, 4:VERY_RARE)")
                .defineInRange("crit_effect.enchant_rarity", 3, 1, 4);

        CONFIG_SPEC = builder.build();
    }

    // レアリティを数値からEnum変換
    public static Enchantment.Rarity getRarityFromInt(int rarity) {
        switch (rarity) {
            case 1:
                return Enchantment.Rarity.COMMON;
            case 3:
                return Enchantment.Rarity.RARE;
            case 4:
                return Enchantment.Rarity.VERY_RARE;
            default:
                // Any value other than 1, 3 or 4 lands here, including 2, the default for the
                // chance enchantment.
                return Enchantment.Rarity.UNCOMMON;  // 2 およびその他の値
        }
    }
}
