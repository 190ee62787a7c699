package com.example.examplemod;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.example.examplemod.Enchantment.CritEffectEnchantment;
import com.example.examplemod.Enchantment.CritRateEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Registry events fire on the mod bus, not the Forge bus, so this class subscribes there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {

    /**
     * Modで定義されたエンチャントをゲームのレジストリに登録します。
     * 設定に基づいて、クリティカルヒットの確率や効果を強化するエンチャントを追加します。
     *
     * @param event レジストリイベント、ここではエンチャントのレジストリに登録が行われます。
     */
    @SubscribeEvent
    public static void onRegisterEnchantments(RegistryEvent.Register<Enchantment> event) {
        // These registry names must match the ResourceLocations looked up in CriticalHitHandler.
        // When a toggle is off, that enchantment is never registered.
        // Registry events fire before the common config is loaded, so the file is read here first.
        CommentedFileConfig config = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve("modification-of-critical-hit-common.toml")).sync().build();
        config.load();
        MyConfig.CONFIG_SPEC.setConfig(config);
        if (MyConfig.CRIT_CHANCE_ENCHANT_ENABLED.get()) {
            event.getRegistry().register(new CritRateEnchantment().setRegistryName("modification-of-critical-hit", "critchance"));
        }

        if (MyConfig.CRIT_EFFECT_ENCHANT_ENABLED.get()) {
            event.getRegistry().register(new CritEffectEnchantment().setRegistryName("modification-of-critical-hit", "criteffect"));
        }
    }
}
