/*
 * Turns the anvil into the way golden foods are upgraded to their enchanted forms. On each anvil
 * update it first checks that the right slot holds an enchanted book carrying gf_enchantment. It
 * then matches the left item's description id against a list of substrings and sets the output,
 * the level cost and, for most foods, a material cost of one. The checks are separate ifs that run
 * in order with no early exit, so when more than one substring matches, the last matching branch's
 * output wins. When nothing matches, the event is left untouched and the anvil behaves as usual.
 */
package net.norrifen.goldenfoods.event;

import net.norrifen.goldenfoods.item.NeoForgeItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@Mod.EventBusSubscriber(modid = "goldenfoods")
public class ModAnvilUpdateEvent {
    /**
     * Fires whenever an anvil input changes; getLeft is the item being upgraded and getRight is
     * the book.
     */
    @SubscribeEvent
    public static void anvilEvent(AnvilUpdateEvent anvil) {
        // The book is recognised by text: any enchanted book whose stored enchantments contain
        // "gf_enchantment" counts, without a registry lookup.
        if((anvil.getRight().getDescriptionId().contains("enchanted_book") &&
                String.valueOf(anvil.getRight().getTag().get("StoredEnchantments")).contains("gf_enchantment"))) {
            // The id item.minecraft.enchanted_golden_apple does not contain
            // minecraft.golden_apple, so only plain golden apples reach this branch. The same
            // holds for every enchanted_ id below, so an already enchanted item on the left
            // matches nothing.
            if (anvil.getLeft().getDescriptionId().contains("minecraft.golden_apple")) {
                // The level cost grows with stack size up to 40. For example, 12 apples cost 12
                // levels and return 12 enchanted apples, while a stack of 64 costs 40. Unlike the
                // other branches, this one does not set a material cost.
                anvil.setCost(Math.min(40, anvil.getLeft().getCount()));
                ItemStack toReturn = new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
                // The count is copied from the left stack, so the whole stack is converted at
                // once.
                toReturn.setCount(anvil.getLeft().getCount());
                anvil.setOutput(toReturn);
            }
            // From here on, each branch charges one level and gives a single default item,
            // whatever the size of the left stack.
            if (anvil.getLeft().getDescriptionId().contains("minecraft.golden_carrot")) {
                anvil.setCost(1);
                // A material cost of 1 makes the anvil take one item, the book, from the right
                // slot when the result is taken.
                anvil.setMaterialCost(1);
                // getDefaultInstance gives a fresh stack with a count of one.
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_CARROT.get().getDefaultInstance());
            }
            // The cake output goes through asItem() before its default stack is taken; the result
            // is still a single item.
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cake")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_CAKE.get().asItem().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_melon_slice")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_MELON_SLICE.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_sweet_berries")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_SWEET_BERRIES.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_glow_berries")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_GLOW_BERRIES.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_chorus_fruit")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_CHORUS_FRUIT.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_baked_potato")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_BAKED_POTATO.get().getDefaultInstance());
            }
            // golden_beetroot is also a substring of golden_beetroot_soup, so beetroot soup
            // matches here first. The soup branch further down then overwrites the output, so this
            // order must be kept.
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_beetroot")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_BEETROOT.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_dried_kelp")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_DRIED_KELP.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_beef")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_BEEF.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_porkchop")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_PORKCHOP.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_mutton")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_MUTTON.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_chicken")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_CHICKEN.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_rabbit")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_RABBIT.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_cod")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_COD.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cooked_salmon")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKED_SALMON.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_bread")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_BREAD.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_cookie")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_COOKIE.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_pumpkin_pie")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_PUMPKIN_PIE.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_mushroom_stew")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_MUSHROOM_STEW.get().getDefaultInstance());
            }
            // Must stay after the beetroot branch so that its output replaces the one set there.
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_beetroot_soup")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_BEETROOT_SOUP.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_rabbit_stew")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_RABBIT_STEW.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_milk_bucket")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_MILK_BUCKET.get().getDefaultInstance());
            }
            if (anvil.getLeft().getDescriptionId().contains("goldenfoods.golden_honey_bottle")) {
                anvil.setCost(1);
                anvil.setMaterialCost(1);
                anvil.setOutput(NeoForgeItems.ENCHANTED_GOLDEN_HONEY_BOTTLE.get().getDefaultInstance());
            }
        }
    }
}
