// Stand-in for Forge's RegistryEvent: Register hands the enchantment registry to the mod.
package net.minecraftforge.event;

import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent {
    public static class Register<T> extends Event {
        public Registry getRegistry() {
            return Registry.field_212628_q;
        }
    }
}
