// Stand-in for FML's loading: starts each mod named in a META-INF/mods.toml on the class path, as FML does.
package net.neoforged.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent;

public class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    public static void load() throws Exception {
        List.of(Items.BOOK, Enchantments.FISHING_SPEED, CreativeModeTabs.FOOD_AND_DRINKS); // the game's bootstrap
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            String toml = Files.readString(root.resolve("META-INF/mods.toml"));
            List<Path> classFiles = Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList();
            for (String modId : Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(toml).results().map(match -> match.group(1)).toList()) {
                IEventBus bus = new IEventBus();
                MOD_BUSES.add(bus);
                for (Path path : classFiles) {
                    String name = root.relativize(path).toString().replace(".class", "").replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name, false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) {
                        type.getConstructor(IEventBus.class).newInstance(bus);
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    // Every subscriber class goes onto the game bus here; the real annotation's
                    // bus element can send it to the mod bus instead.
                    if (subscriber != null && subscriber.modid().equals(modId)) {
                        NeoForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
        // One RegisterEvent per listed registry, in this fixed order; the game fires one for every
        // registry.
        for (BuiltInRegistries.Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENCHANTMENT, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            postEvent(new RegisterEvent(registry));
        }
    }

    public static void postEvent(Object event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
    }
}
