/*
 * Replaces the critical-hit decision for a player's attack with a percentage roll based on two
 * enchantment levels on the held item. onCriticalHit reads both levels, shouldCrit rolls against
 * the chance settings and isHoldingWeapon limits forced crits to swords, axes and tridents.
 * MyConfig values must already be loaded when the event fires.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CriticalHitHandler {

    /**
     * プレイヤーのクリティカルヒットイベントを処理します。
     *
     * @param event クリティカルヒットイベント
     */
    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        PlayerEntity player = event.getPlayer();
        ItemStack weapon = player.func_184614_ca();  // プレイヤーが手に持っているアイテムを取得

        // カスタムエンチャントの強化レベルを取得
        int critChanceLevel = EnchantmentHelper.func_77506_a(
                Registry.field_212628_q.func_82594_a(new ResourceLocation("modification-of-critical-hit", "critchance")),
                weapon
        );
        // Both ResourceLocations must match the registry names that ModEventSubscriber assigns to
        // the two enchantments.
        int critEffectLevel = EnchantmentHelper.func_77506_a(
                Registry.field_212628_q.func_82594_a(new ResourceLocation("modification-of-critical-hit", "criteffect")),
                weapon
        );

        // When the chance enchantment is disabled the event is left untouched, so the default crit
        // rule applies and the effect level goes unused.
        if (MyConfig.CRIT_CHANCE_ENCHANT_ENABLED.get()) {
            if (shouldCrit(critChanceLevel) && isHoldingWeapon(player)) {
                // 基本のクリティカルエフェクトと強化レベルに基づいてダメージを計算
                float damageMultiplier = (float) (MyConfig.INITIAL_CRIT_EFFECT.get() + MyConfig.CRIT_EFFECT_INCREASE_PER_LEVEL.get() * critEffectLevel);
                // With the default settings, effect level 2 gives 1.5 + 0.5 × 2 = 2.5.
                event.setDamageModifier(damageMultiplier);
                event.setResult(Event.Result.ALLOW);  // クリティカルヒットを強制的に許可
            } else {
                // A failed roll or a non-weapon denies the crit outright, even for an attack that
                // would otherwise count as critical.
                event.setResult(Event.Result.DENY);   // クリティカルヒットを無効化
            }
        }
    }

    /**
     * クリティカルヒットが発生するかどうかを決定します。
     *
     * @param critChanceLevel クリティカルヒットの確率強化レベル
     * @return クリティカルヒットが発生する場合は true
     */
    private static boolean shouldCrit(int critChanceLevel) {
        // The chance fraction is scaled to a percent and compared with an integer from 0 to 99.
        // With the defaults, level 0 gives 20 (a 20% chance), level 3 gives 0.68 × 100 = 68, and
        // level 5 reaches 100, so every roll succeeds.
        Random random = new Random();
        // デフォルトのクリティカル確率と強化レベルによる確率を使用
        return random.nextInt(100) < (MyConfig.DEFAULT_CRIT_CHANCE.get() + MyConfig.CRIT_CHANCE_INCREASE_PER_LEVEL.get() * critChanceLevel) * 100;
    }

    /**
     * プレイヤーが武器を手に持っているかどうかを確認します。
     *
     * @param player クリティカルヒットを試みるプレイヤー
     * @return プレイヤーが武器を持っている場合は true
     */
    public static boolean isHoldingWeapon(PlayerEntity player) {
        ItemStack mainHandItem = player.func_184614_ca();
        // This is the same item test that both enchantment classes apply.
        Item item = mainHandItem.func_77973_b();

        // 剣、斧、トライデントなど、攻撃に使われるアイテムを確認
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }
}
