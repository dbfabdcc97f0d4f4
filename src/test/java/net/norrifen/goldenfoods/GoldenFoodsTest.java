/*
 * Loads the mod once and then checks it only through what the game would touch: registries,
 * creative tab contents, anvil events on the game bus and server ticks. Every anvil check goes
 * through anvil(), which turns the event's result into one string of output id, count, cost and
 * material cost, so a single equality compares all four. All tests share the registries and the
 * game bus filled by that one load.
 */
package net.norrifen.goldenfoods;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import net.norrifen.goldenfoods.enchantment.GoldenFoodsEnchantment;
import net.norrifen.goldenfoods.item.NeoForgeItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GoldenFoodsTest {
    /**
     * An enchanted book that stores the mod's enchantment at level 1.
     */
    private static ItemStack gfBook;

    @BeforeAll
    static void loadTheMod() throws Exception {
        // Must run before any registry lookup, since it constructs the mod and fires registration;
        // ids under goldenfoods: resolve only after it, which is why gfBook is built on the next
        // line.
        ModLoader.load();
        gfBook = ItemStack.enchantedBook(BuiltInRegistries.ENCHANTMENT.get("goldenfoods:gf_enchantment"));
    }

    /**
     * Returns null for an unregistered item; the empty stack's item is null, which is why an anvil
     * with no output prints as "null x0 cost 0/0".
     */
    private static String id(Item item) {
        return BuiltInRegistries.ITEM.getKey(item);
    }

    /**
     * Ids of a tab's contents in order: the tab's own display items first, then whatever the
     * build-contents event adds.
     */
    private static List<String> tab(String key) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.get(key).buildContents().stream().map(stack -> id(stack.getItem())).toList();
    }

    /**
     * Puts count copies of left beside right, posts the anvil event on the game bus and returns
     * "<id> x<count> cost <cost>/<material cost>".
     */
    private static String anvil(ItemLike left, int count, ItemStack right) {
        ItemStack stack = new ItemStack(left);
        stack.setCount(count);
        AnvilUpdateEvent anvil = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(stack, right));
        return id(anvil.getOutput().getItem()) + " x" + anvil.getOutput().getCount() + " cost " + anvil.getCost() + "/" + anvil.getMaterialCost();
    }

    @Test
    void modLoadsAndRegistersUnderItsId() {
        assertSame(NeoForgeExampleMod.GF_ENCHANTMENT.get(), BuiltInRegistries.ENCHANTMENT.get("goldenfoods:gf_enchantment"));
        // Counts the entries whose id lies in the goldenfoods namespace: 35 + 2 cake items + 10 =
        // 47.
        assertEquals(47, NeoForgeItems.ITEMS.getEntries().stream().filter(item -> id(item.get()).startsWith("goldenfoods:")).count());
        assertEquals("goldenfoods:enchanted_golden_cake", BuiltInRegistries.BLOCK.getKey(NeoForgeItems.ENCHANTED_GOLDEN_CAKE.get()));
    }

    @Test
    void foodTabPairsEachGoldenFoodWithItsEnchantedFormAndModTabHoldsEveryItem() {
        List<String> food = tab(CreativeModeTabs.FOOD_AND_DRINKS);
        // The size has to be even, because the loop below reads food.get(i + 1) for each even i.
        assertEquals(46, food.size());
        assertEquals("minecraft:golden_apple", food.get(0));
        // Each even slot is followed by its enchanted form, e.g. golden_apple at 0 and
        // enchanted_golden_apple at 1; only the part after the namespace is compared, so a vanilla
        // item may pair with a mod item.
        for (int i = 0; i < food.size(); i += 2) {
            assertEquals("enchanted_" + food.get(i).split(":")[1], food.get(i + 1).split(":")[1]);
        }
        // The mod tab must list exactly the ITEMS entries, in registration order.
        assertEquals(NeoForgeItems.ITEMS.getEntries().stream().map(item -> id(item.get())).toList(), tab("goldenfoods:goldenfoods_tab"));
    }

    @Test
    void anvilEnchantsAGoldenFood() {
        // Five golden breads give a single enchanted bread, at cost 1 and material cost 1.
        assertEquals("goldenfoods:enchanted_golden_bread x1 cost 1/1", anvil(NeoForgeItems.GOLDEN_BREAD.get(), 5, gfBook));
    }

    @Test
    void anvilKeepsTheAppleCountCapsItsCostAndPicksTheSoupAndTheCakeItem() {
        // Sixty-four apples give sixty-four enchanted apples at cost 40 and material cost 0,
        // unlike the one-item result for the mod's foods.
        assertEquals("minecraft:enchanted_golden_apple x64 cost 40/0", anvil(Items.GOLDEN_APPLE, 64, gfBook));
        assertEquals("goldenfoods:enchanted_golden_beetroot_soup x1 cost 1/1", anvil(NeoForgeItems.GOLDEN_BEETROOT_SOUP.get(), 1, gfBook));
        // GOLDEN_CAKE holds a block; new ItemStack takes its item through asItem(), so this checks
        // the cake's block item.
        assertEquals("goldenfoods:enchanted_golden_cake x1 cost 1/1", anvil(NeoForgeItems.GOLDEN_CAKE.get(), 1, gfBook));
    }

    @Test
    void anvilGivesNothingForOtherOrRenamedBooksOrEnchantedFoods() {
        // All four must give no output: a plain book, a Lure book renamed to the enchantment's
        // name (so a matching name is not enough), and an enchanted apple or bread on the left.
        assertEquals(Collections.nCopies(4, "null x0 cost 0/0"), List.of(anvil(Items.GOLDEN_APPLE, 1, new ItemStack(Items.BOOK)),
                anvil(Items.GOLDEN_APPLE, 1, ItemStack.enchantedBook(Enchantments.FISHING_SPEED).setHoverName(Component.literal("gf_enchantment"))),
                anvil(Items.ENCHANTED_GOLDEN_APPLE, 1, gfBook), anvil(NeoForgeItems.ENCHANTED_GOLDEN_BREAD.get(), 1, gfBook)));
    }

    @Test
    void commandBlocksInBothHandsAtTickStartEnableDebuggingOnce() {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer oneHand = new ServerPlayer(new ItemStack(Items.COMMAND_BLOCK), ItemStack.EMPTY);
        ServerPlayer bothHands = new ServerPlayer(new ItemStack(Items.COMMAND_BLOCK), new ItemStack(Items.COMMAND_BLOCK));
        server.getPlayerList().getPlayers().add(oneHand);
        server.tickServer();
        server.getPlayerList().getPlayers().add(bothHands);
        // An END phase on its own must not send anything, so the check has to happen in a tick's
        // START phase.
        NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
        assertEquals(List.of(), bothHands.messages);
        server.tickServer();
        // Two full ticks with command blocks in both hands still have to yield one message, not
        // two.
        server.tickServer();
        assertEquals(List.of(), oneHand.messages);
        assertEquals(List.of("debuggingEnabledGoldenFoods"), bothHands.messages.stream().map(Component::getString).toList());
    }

    @Test
    void gfEnchantmentGoesOnBooksRodsAndUnenchantedGoldenFoodsAndWithLureOnly() {
        // The cast is needed because the holder is typed as Enchantment, while canEnchant and
        // checkCompatibility are checked on the mod's own class.
        GoldenFoodsEnchantment enchantment = (GoldenFoodsEnchantment) NeoForgeExampleMod.GF_ENCHANTMENT.get();
        for (ItemLike item : List.of(Items.BOOK, Items.FISHING_ROD, Items.GOLDEN_APPLE, Items.GOLDEN_CARROT, NeoForgeItems.GOLDEN_COOKIE.get())) {
            assertTrue(enchantment.canEnchant(new ItemStack(item)));
        }
        assertFalse(enchantment.canEnchant(new ItemStack(NeoForgeItems.ENCHANTED_GOLDEN_COOKIE.get())));
        assertFalse(enchantment.canEnchant(new ItemStack(Items.COMMAND_BLOCK)));
        assertTrue(enchantment.checkCompatibility(BuiltInRegistries.ENCHANTMENT.get("minecraft:lure")));
        // Compatible with Lure but not with itself.
        assertFalse(enchantment.checkCompatibility(enchantment));
    }
}
