// Stand-in for Minecraft 1.16 and its Forge mod loader: loads the mod and its config, enchants an item and lets a player hit.
package standin;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

public class Game {
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: Game MOD ITEM HITS [ENCHANTMENT LEVEL]...");
            System.exit(1);
        }
        load(Paths.get(args[0]), Paths.get(""));
        for (Enchantment enchantment : Registry.field_212628_q.values()) {
            System.out.println(enchantment.getRegistryName() + " " + enchantment.getRarity() + " max " + enchantment.func_77325_b());
        }

        ItemStack stack = new ItemStack(args[1].equals("sword") ? new SwordItem()
                : args[1].equals("axe") ? new AxeItem() : args[1].equals("trident") ? new TridentItem() : new Item());
        for (int i = 3; i + 1 < args.length; i += 2) {
            int colon = args[i].indexOf(':');
            Enchantment enchantment = Registry.field_212628_q.func_82594_a(
                    new ResourceLocation(args[i].substring(0, Math.max(colon, 0)), args[i].substring(colon + 1)));
            int level = Integer.parseInt(args[i + 1]);
            if (enchantment == null || !enchantment.func_92089_a(stack) || level > enchantment.func_77325_b()) {
                System.out.println(args[i] + " refused");
            } else {
                stack.enchantments.put(enchantment, level);
            }
        }

        PlayerEntity player = new PlayerEntity(stack);
        for (int hit = 1; hit <= Integer.parseInt(args[2]); hit++) {
            // Each hit starts at 1.5 here; in Minecraft with Forge, the modifier starts at 1.5
            // only for a hit the vanilla rules already make critical, and at 1.0 otherwise.
            CriticalHitEvent event = new CriticalHitEvent(player, 1.5f);
            MinecraftForge.EVENT_BUS.post(event);
            System.out.println("hit " + hit + ": " + event.getResult() + " x" + event.getDamageModifier());
        }
    }

    /** Constructs the mod in a jar or classes folder, registers its subscribers, fires the registry event, loads its config. */
    public static void load(Path mod, Path gameFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{mod.toUri().toURL()}, Game.class.getClassLoader());
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod, (ClassLoader) null).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                }
            }
        }

        Files.createDirectories(FMLPaths.CONFIGDIR.path = gameFolder.resolve("config"));
        String modId = null;
        ModLoadingContext.get().commonConfigs.clear();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
        }
        EventBus modBus = new EventBus();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // Clearing the registry and the config list lets load run more than once in one process,
        // while Minecraft loads its mods only once per start.
        Registry.field_212628_q.clear();
        modBus.post(new RegistryEvent.Register<Enchantment>());
        for (ForgeConfigSpec spec : ModLoadingContext.get().commonConfigs) {
            CommentedFileConfig config = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(modId + "-common.toml")).sync().build();
            config.load();
            spec.setConfig(config);
        }
    }
}
