/*
 * Declares the mod's food items and two cake blocks through two deferred registers, with each
 * helper registering a prefixed name and returning the holder. Because the fields run in
 * declaration order, the order of the fields is the item register's order, which the mod's tab and
 * the tests read back. The cake fields sit between the two item groups, so their block items land
 * at that point in the item register too. Every holder stays empty until register has handed both
 * registers to the mod bus and registration has fired.
 */
package net.norrifen.goldenfoods.item;

import net.norrifen.goldenfoods.CommonConstants;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CakeBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every golden food eats like a golden apple and every enchanted one like an enchanted golden apple;
 * the registry name of each holder is its field name in lower case.
 */
public class NeoForgeItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, CommonConstants.MOD_ID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, CommonConstants.MOD_ID);

    /**
     * Thirty-five holders: seventeen golden and enchanted pairs plus the lone enchanted carrot.
     * With the two cake items and the ten holders below, ITEMS holds 35 + 2 + 10 = 47 entries, the
     * count the test checks.
     */
    public static final DeferredHolder<Item, Item>
            GOLDEN_MELON_SLICE = golden("melon_slice"), ENCHANTED_GOLDEN_MELON_SLICE = enchanted("melon_slice"),
            GOLDEN_SWEET_BERRIES = golden("sweet_berries"), ENCHANTED_GOLDEN_SWEET_BERRIES = enchanted("sweet_berries"),
            GOLDEN_GLOW_BERRIES = golden("glow_berries"), ENCHANTED_GOLDEN_GLOW_BERRIES = enchanted("glow_berries"),
            GOLDEN_CHORUS_FRUIT = golden("chorus_fruit"), ENCHANTED_GOLDEN_CHORUS_FRUIT = enchanted("chorus_fruit"),
            ENCHANTED_GOLDEN_CARROT = enchanted("carrot"), // the golden carrot is the vanilla item
            GOLDEN_BAKED_POTATO = golden("baked_potato"), ENCHANTED_GOLDEN_BAKED_POTATO = enchanted("baked_potato"),
            GOLDEN_BEETROOT = golden("beetroot"), ENCHANTED_GOLDEN_BEETROOT = enchanted("beetroot"),
            GOLDEN_DRIED_KELP = golden("dried_kelp"), ENCHANTED_GOLDEN_DRIED_KELP = enchanted("dried_kelp"),
            GOLDEN_COOKED_BEEF = golden("cooked_beef"), ENCHANTED_GOLDEN_COOKED_BEEF = enchanted("cooked_beef"),
            GOLDEN_COOKED_PORKCHOP = golden("cooked_porkchop"), ENCHANTED_GOLDEN_COOKED_PORKCHOP = enchanted("cooked_porkchop"),
            GOLDEN_COOKED_MUTTON = golden("cooked_mutton"), ENCHANTED_GOLDEN_COOKED_MUTTON = enchanted("cooked_mutton"),
            GOLDEN_COOKED_CHICKEN = golden("cooked_chicken"), ENCHANTED_GOLDEN_COOKED_CHICKEN = enchanted("cooked_chicken"),
            GOLDEN_COOKED_RABBIT = golden("cooked_rabbit"), ENCHANTED_GOLDEN_COOKED_RABBIT = enchanted("cooked_rabbit"),
            GOLDEN_COOKED_COD = golden("cooked_cod"), ENCHANTED_GOLDEN_COOKED_COD = enchanted("cooked_cod"),
            GOLDEN_COOKED_SALMON = golden("cooked_salmon"), ENCHANTED_GOLDEN_COOKED_SALMON = enchanted("cooked_salmon"),
            GOLDEN_BREAD = golden("bread"), ENCHANTED_GOLDEN_BREAD = enchanted("bread"),
            GOLDEN_COOKIE = golden("cookie"), ENCHANTED_GOLDEN_COOKIE = enchanted("cookie"),
            GOLDEN_PUMPKIN_PIE = golden("pumpkin_pie"), ENCHANTED_GOLDEN_PUMPKIN_PIE = enchanted("pumpkin_pie");
    /**
     * Each cake() call also registers a block item of the same name in ITEMS, so these two items
     * sit between the pumpkin pies and the stews in the item order.
     */
    public static final DeferredHolder<Block, Block> GOLDEN_CAKE = cake("golden_cake"), ENCHANTED_GOLDEN_CAKE = cake("enchanted_golden_cake");
    public static final DeferredHolder<Item, Item>
            GOLDEN_MUSHROOM_STEW = golden("mushroom_stew"), ENCHANTED_GOLDEN_MUSHROOM_STEW = enchanted("mushroom_stew"),
            GOLDEN_BEETROOT_SOUP = golden("beetroot_soup"), ENCHANTED_GOLDEN_BEETROOT_SOUP = enchanted("beetroot_soup"),
            GOLDEN_RABBIT_STEW = golden("rabbit_stew"), ENCHANTED_GOLDEN_RABBIT_STEW = enchanted("rabbit_stew"),
            GOLDEN_MILK_BUCKET = golden("milk_bucket"), ENCHANTED_GOLDEN_MILK_BUCKET = enchanted("milk_bucket"),
            GOLDEN_HONEY_BOTTLE = golden("honey_bottle"), ENCHANTED_GOLDEN_HONEY_BOTTLE = enchanted("honey_bottle");

    /**
     * Registers "golden_" + food, e.g. golden("bread") gives golden_bread. The Item is only built
     * when the registry fires, and DeferredRegister rejects a name registered twice as a
     * duplicate.
     */
    private static DeferredHolder<Item, Item> golden(String food) {
        return ITEMS.register("golden_" + food, () -> new Item(new Item.Properties().food(Foods.GOLDEN_APPLE)));
    }

    /**
     * enchanted("bread") gives enchanted_golden_bread, the id the anvil test expects when the book
     * is applied to golden_bread.
     */
    private static DeferredHolder<Item, Item> enchanted(String food) {
        return ITEMS.register("enchanted_golden_" + food, () -> new Item(new Item.Properties().food(Foods.ENCHANTED_GOLDEN_APPLE)));
    }

    /**
     * Block and block item share one name, e.g. golden_cake; only the block holder is returned, so
     * the item is reached through ITEMS.getEntries() or the block's asItem().
     */
    private static DeferredHolder<Block, Block> cake(String name) {
        DeferredHolder<Block, Block> block = BLOCKS.register(name, () -> new CakeBlock(Block.Properties.of()));
        // block.get() is called only inside the supplier, when the item registry fires, and blocks
        // are registered before items, so the cake block exists by then.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Must be called with the mod bus while the mod is constructed; calling get() on any holder
     * before registration has run fails.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }
}
