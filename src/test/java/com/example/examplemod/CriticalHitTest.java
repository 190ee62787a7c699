/*
 * Runs the mod from target/classes through Game.load and checks that its config, its two
 * enchantments and its critical-hit handler agree. load writes a partial common TOML file into a
 * temporary game folder before loading, and keys it omits fall back to their defaults, so each
 * case names only the keys it changes. hit puts an enchanted stack in a player's main hand, posts
 * a CriticalHitEvent starting at 1.5 on the Forge bus and returns it for the asserts. The last two
 * tests build the mod's classes directly and load nothing.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.example.examplemod.Enchantment.CritEffectEnchantment;
import com.example.examplemod.Enchantment.CritRateEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event.Result;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

/** Each test loads the mod from target/classes as the stand-in game does, with the config it writes. */
class CriticalHitTest {
    @TempDir
    Path game;

    private void load(String config) throws Exception {
        Files.createDirectories(game.resolve("config"));
        // The file name must match the one Game.load builds from the @Mod id plus "-common.toml",
        // or the written keys are never read.
        Files.write(game.resolve("config/modification-of-critical-hit-common.toml"), config.getBytes());
        Game.load(Paths.get("target/classes"), game);
    }

    private static Enchantment enchantment(String path) {
        return Registry.field_212628_q.func_82594_a(new ResourceLocation("modification-of-critical-hit", path));
    }

    private static void enchant(ItemStack stack, String path, int level) {
        // Skipping unregistered enchantments lets hit request a level of a disabled enchantment,
        // which then simply never reaches the stack.
        if (enchantment(path) != null) {
            stack.enchantments.put(enchantment(path), level);
        }
    }

    private static CriticalHitEvent hit(Item item, int chanceLevel, int effectLevel) {
        ItemStack stack = new ItemStack(item);
        enchant(stack, "critchance", chanceLevel);
        enchant(stack, "criteffect", effectLevel);
        CriticalHitEvent event = new CriticalHitEvent(new PlayerEntity(stack), 1.5f);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void registersBothEnchantmentsWithTheDefaults() throws Exception {
        // No config file is written, so every value comes from its default.
        Game.load(Paths.get("target/classes"), game);
        assertEquals(Enchantment.Rarity.UNCOMMON, enchantment("critchance").getRarity());
        assertEquals(5, enchantment("critchance").func_77325_b());
        assertEquals(Enchantment.Rarity.RARE, enchantment("criteffect").getRarity());
        assertEquals(3, enchantment("criteffect").func_77325_b());
    }

    @Test
    void configFileDrivesTheEnchantments() throws Exception {
        load("crit_chance.enchant_enabled = false\ncrit_chance.default = 1.0");
        // With the chance enchantment disabled, the handler leaves the hit alone: DEFAULT and 1.5,
        // although crit_chance.default is 1.0.
        assertNull(enchantment("critchance"));
        CriticalHitEvent event = hit(new SwordItem(), 0, 0);
        assertEquals(Result.DEFAULT, event.getResult());
        assertEquals(1.5f, event.getDamageModifier());

        load("crit_effect.enchant_enabled = false\ncrit_chance.default = 1.0\ncrit_effect.initial = 2.0");
        assertNull(enchantment("criteffect"));
        // The requested criteffect level 3 is dropped because the enchantment is unregistered, so
        // the modifier is just crit_effect.initial, 2.0.
        assertEquals(2.0f, hit(new SwordItem(), 0, 3).getDamageModifier());

        // Rarity 4 maps to VERY_RARE, the fourth Rarity constant.
        load("crit_chance.enchant_rarity = 4\ncrit_chance.max_level = 9");
        assertEquals(Enchantment.Rarity.VERY_RARE, enchantment("critchance").getRarity());
        assertEquals(9, enchantment("critchance").func_77325_b());
    }

    @Test
    void handlerDecidesEachHit() throws Exception {
        load("crit_chance.default = 1.0");
        CriticalHitEvent event = hit(new SwordItem(), 0, 3);
        assertEquals(Result.ALLOW, event.getResult());
        assertEquals(3.0f, event.getDamageModifier());
        // A plain Item is not a weapon, so even a certain chance gives DENY.
        assertEquals(Result.DENY, hit(new Item(), 0, 3).getResult());

        load("crit_chance.default = 0.0\ncrit_chance.increase_per_level = 0.0");
        assertEquals(Result.DENY, hit(new SwordItem(), 5, 0).getResult());

        // Only increase_per_level differs from the case above, so with level 5 it alone turns DENY
        // into ALLOW.
        load("crit_chance.default = 0.0\ncrit_chance.increase_per_level = 0.2");
        assertEquals(Result.ALLOW, hit(new SwordItem(), 5, 0).getResult());
    }

    @Test
    void weaponRuleAgreesInHandlerAndEnchantments() {
        Enchantment[] enchantments = {new CritRateEnchantment(), new CritEffectEnchantment()};
        for (Item item : new Item[]{new SwordItem(), new AxeItem(), new TridentItem(), new Item()}) {
            // Only the plain Item class counts as a non-weapon here.
            boolean weapon = !item.getClass().equals(Item.class);
            assertEquals(weapon, CriticalHitHandler.isHoldingWeapon(new PlayerEntity(new ItemStack(item))));
            for (Enchantment enchantment : enchantments) {
                // Both enchantments must accept exactly the items the handler treats as weapons.
                assertEquals(weapon, enchantment.func_92089_a(new ItemStack(item)));
            }
        }
    }

    @Test
    void rarityFromConfigNumber() {
        for (int rarity = 1; rarity <= 4; rarity++) {
            // For example, 2 gives values()[1], UNCOMMON.
            assertEquals(Enchantment.Rarity.values()[rarity - 1], MyConfig.getRarityFromInt(rarity));
        }
    }
}
