// Stand-in for Minecraft's creative tab: building its contents runs its display items, then posts NeoForge's event on every mod bus.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    private BiConsumer<Object, Consumer<ItemLike>> displayItems = (parameters, output) -> {};

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    /**
     * The title is discarded here, unlike the game's builder, which keeps it as the tab's label.
     */
    public CreativeModeTab title(Component title) {
        return this;
    }

    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab build() {
        return this;
    }

    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        Consumer<ItemLike> output = item -> contents.add(new ItemStack(item));
        displayItems.accept(null, output);
        ModLoader.postEvent(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this), output));
        return contents;
    }
}
