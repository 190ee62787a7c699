// Stand-in for Minecraft 1.16's Registry: the enchantment registry, by registry name in order of registration.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;

public class Registry extends LinkedHashMap<ResourceLocation, Enchantment> {
    public static final Registry field_212628_q = new Registry();

    public Enchantment func_82594_a(ResourceLocation name) {
        return get(name);
    }

    public void register(Enchantment entry) {
        put(entry.getRegistryName(), entry);
    }
}
