// Stand-in for NeoForge's event that lets mods add to a creative tab.
package net.neoforged.neoforge.event;

import java.util.function.Consumer;
import net.minecraft.world.level.ItemLike;

public record BuildCreativeModeTabContentsEvent(String getTabKey, Consumer<ItemLike> output) {
    public void accept(ItemLike item) {
        output.accept(item);
    }
}
