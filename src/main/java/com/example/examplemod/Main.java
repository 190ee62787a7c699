/*
 * Mod entry point whose constructor registers the common config spec and subscribes
 * CriticalHitHandler's static listeners to the Forge event bus.
 */
package com.example.examplemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// Modのメインクラス
@Mod("modification-of-critical-hit")  // Modのユニークな識別子
public class Main {
    public Main() {
        // 設定の登録とイベントハンドラの登録
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyConfig.CONFIG_SPEC);
        MinecraftForge.EVENT_BUS.register(CriticalHitHandler.class);  // クリティカルヒットハンドラをイベントバスに登録する
    }
}
