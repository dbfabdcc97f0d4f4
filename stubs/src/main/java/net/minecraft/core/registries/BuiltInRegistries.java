// Stand-in for Minecraft's built-in registries: each maps an id (namespace:path) to a value and back.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Enchantment> ENCHANTMENT = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    public static class Registry<T> {
        private final Map<String, T> byId = new LinkedHashMap<>();

        public <V extends T> V register(String id, V value) {
            // A repeated id replaces the earlier value here, whereas the game's registry throws on
            // a duplicate key.
            byId.put(id.intern(), value);
            return value;
        }

        public T get(String id) {
            return byId.get(id);
        }

        public String getKey(T value) {
            return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null);
        }

        public Set<String> keySet() {
            return byId.keySet();
        }
    }
}
