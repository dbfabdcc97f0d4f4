// Stand-in for Minecraft's creative tabs: the food and drinks tab, with no contents of its own.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class CreativeModeTabs {
    public static final String FOOD_AND_DRINKS = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(
            BuiltInRegistries.CREATIVE_MODE_TAB.register("minecraft:food_and_drinks", CreativeModeTab.builder().build()));
}
