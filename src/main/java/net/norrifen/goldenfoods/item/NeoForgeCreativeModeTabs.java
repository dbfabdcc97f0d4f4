/*
 * Builds one creative tab whose list is read from the item register each time the tab is built, so
 * a newly added item needs no edit here; register must be given the mod bus, or the tab is never
 * created.
 */
package net.norrifen.goldenfoods.item;

import net.norrifen.goldenfoods.CommonConstants;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's own tab holds every item of the item register, in registration order.
 */
public class NeoForgeCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, CommonConstants.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GOLDEN_FOODS_TAB = CREATIVE_MODE_TABS.register("goldenfoods_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.literal(CommonConstants.MOD_NAME))
                    .displayItems((parameters, output) -> NeoForgeItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());

    public static void register(IEventBus bus) {
        CREATIVE_MODE_TABS.register(bus);
    }
}
