// Stand-in for Minecraft's food values.
package net.minecraft.world.food;

public class Foods {
    public static final FoodProperties GOLDEN_APPLE = new FoodProperties();
    public static final FoodProperties ENCHANTED_GOLDEN_APPLE = new FoodProperties();

    /**
     * Empty here, unlike the game's, which carries nutrition, saturation and effects.
     */
    public static class FoodProperties {}
}
