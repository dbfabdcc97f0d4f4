/*
 * Defines a single-level enchantment that can be put on books, fishing rods and golden foods, and
 * that combines only with Lure.
 */
package net.norrifen.goldenfoods.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class GoldenFoodsEnchantment extends Enchantment {
    public GoldenFoodsEnchantment() {
        // Common rarity, fishing-rod category and main-hand slot; canEnchant below decides which
        // items may actually take it.
        super(Rarity.COMMON, EnchantmentCategory.FISHING_ROD, new EquipmentSlot[] {EquipmentSlot.MAINHAND });
    }

    public int getMaxLevel() {
        return 1;
    }

    /**
     * The cost is a flat 30 for the only level, so the minimum and maximum bounds are the same.
     */
    public int getMinCost(int level) {
        return 30;
    }

    public int getMaxCost(int level) {
        return 30;
    }

    /**
     * Because && binds tighter than ||, the "enchantment" exclusion applies only to the mod-id
     * test. A book always passes, item.goldenfoods.golden_bread passes, and
     * item.goldenfoods.enchanted_golden_bread fails on "enchanted_".
     */
    public boolean canEnchant(ItemStack itemStack) {
        // books, fishing rods, golden apples and carrots, and this mod's items that are not already enchanted
        return   (itemStack.is(Items.BOOK) ||
                itemStack.is(Items.FISHING_ROD) ||
                itemStack.is(Items.GOLDEN_APPLE) ||
                itemStack.is(Items.GOLDEN_CARROT) ||
                (itemStack.getItem().getDescriptionId().toLowerCase().contains("goldenfoods") &&
                !itemStack.getItem().getDescriptionId().toLowerCase().contains("enchanted_")) &&
                !itemStack.getItem().getDescriptionId().toLowerCase().contains("enchantment"));
    }

    /**
     * Only Lure is accepted; any other enchantment, this one included, returns false.
     */
    public boolean checkCompatibility(Enchantment enchantment) {
        return enchantment == Enchantments.FISHING_SPEED;
    }
}
