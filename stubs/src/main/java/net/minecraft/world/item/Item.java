// Stand-in for Minecraft's item: its description id comes from its registry key.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.Foods.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    public String getDescriptionId() {
        return "item." + BuiltInRegistries.ITEM.getKey(this).replace(':', '.');
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        /**
         * The food is dropped here; the game's properties keep it for eating.
         */
        public Properties food(FoodProperties food) {
            return this;
        }
    }
}
