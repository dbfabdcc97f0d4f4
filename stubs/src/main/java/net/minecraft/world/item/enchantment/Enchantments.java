// Stand-in for Minecraft's enchantments: Lure.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final Enchantment FISHING_SPEED = BuiltInRegistries.ENCHANTMENT.register("minecraft:lure",
            new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.FISHING_ROD, new EquipmentSlot[] {EquipmentSlot.MAINHAND}));
}
