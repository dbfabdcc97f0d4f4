// Stand-in for Minecraft's items: the vanilla ones the mod and the host use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.Foods;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item GOLDEN_APPLE = register("golden_apple", new Item(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new Item(new Item.Properties().food(Foods.ENCHANTED_GOLDEN_APPLE)));
    /**
     * Registered without food here, unlike the game's golden carrot, which is edible.
     */
    public static final Item GOLDEN_CARROT = register("golden_carrot");
    public static final Item BOOK = register("book");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");
    public static final Item FISHING_ROD = register("fishing_rod");
    public static final Item COMMAND_BLOCK = register("command_block", new BlockItem(Blocks.COMMAND_BLOCK, new Item.Properties()));

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register("minecraft:" + name, item);
    }
}
