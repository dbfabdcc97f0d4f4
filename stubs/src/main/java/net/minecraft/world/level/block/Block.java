// Stand-in for Minecraft's block (its properties are BlockBehaviour's in the game): its item is the one registered for it.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    public Block(Properties properties) {
    }

    public String getDescriptionId() {
        return "block." + BuiltInRegistries.BLOCK.getKey(this).replace(':', '.');
    }

    @Override
    public Item asItem() {
        // Unregistered gives null; game gives air.
        return Item.BY_BLOCK.get(this);
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}
