/*
 * Serves as the mod's entry point: the loader constructs it with the mod event bus, and the
 * constructor registers the custom enchantment, the item and creative-tab registers, and two
 * listeners. The creative-tab listener fills the vanilla food and drinks tab with golden apples,
 * the golden carrot and the mod's golden foods, each followed by its enchanted form. The tick
 * listener sits on the game event bus. At the start of each server tick it scans every online
 * player and turns on a debug flag the first time any player holds a command block in both hands.
 */
package net.norrifen.goldenfoods;

import net.norrifen.goldenfoods.enchantment.GoldenFoodsEnchantment;
import net.norrifen.goldenfoods.item.NeoForgeCreativeModeTabs;
import net.norrifen.goldenfoods.item.NeoForgeItems;
import net.norrifen.monolib.methods.BlockMethods;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(CommonConstants.MOD_ID)
public class NeoForgeExampleMod {
    /**
     * Instance state shared by every player check: it becomes true the first time a player holds
     * command blocks in both hands, and no code here sets it back to false, so the message is sent
     * at most once.
     */
    public boolean debuggingEnabled = false;
    /**
     * Assigned in the constructor; the holder only resolves to the enchantment after the registry
     * event has run, so calling get() before then fails.
     */
    public static DeferredHolder<Enchantment,Enchantment> GF_ENCHANTMENT;
    /**
     * Created when the class loads, so entries can be queued on it before it is attached to the
     * mod bus.
     */
    public static DeferredRegister<Enchantment> MOD_ENCHANTMENT_REGISTER = DeferredRegister.create(BuiltInRegistries.ENCHANTMENT, CommonConstants.MOD_ID);


    /**
     * The loader calls this once with the mod event bus. A DeferredRegister needs its entries
     * queued before it is attached to the bus, which is why the enchantment is registered before
     * the register's own register(bus) call.
     */
    public NeoForgeExampleMod(IEventBus bus) {
        CommonConstants.LOG.info("Hello Forge world!");
        CommonClass.init();
        GF_ENCHANTMENT = MOD_ENCHANTMENT_REGISTER.register("gf_enchantment", GoldenFoodsEnchantment::new);
        MOD_ENCHANTMENT_REGISTER.register(bus);
        NeoForgeItems.register(bus);
        NeoForgeCreativeModeTabs.register(bus);
        // Creative tab contents are built on the mod bus, so this listener goes on the passed bus
        // rather than the game bus.
        bus.addListener(this::addCreative);
        // Registering the instance on the game bus picks up its @SubscribeEvent method,
        // onStartTick; addCreative has no annotation, so it is reached only through the listener
        // added above.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onStartTick(TickEvent.ServerTickEvent event) {
        // Server tick events fire in both START and END phases; the filter limits the scan to once
        // per tick.
        if (event.phase == TickEvent.Phase.START) {
            for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
                boolean leftHandCommand = BlockMethods.compareBlockToItemStack(Blocks.COMMAND_BLOCK, player.getOffhandItem());
                boolean rightHandCommand = BlockMethods.compareBlockToItemStack(Blocks.COMMAND_BLOCK, player.getMainHandItem());
                // Both hands must hold a command block. Example: on the first tick where one
                // player has a command block in the main hand and another in the offhand, the flag
                // is set and only that player gets the message; any later player in the same loop
                // is skipped because the flag is already true.
                if (!debuggingEnabled && leftHandCommand && rightHandCommand) {
                    debuggingEnabled = true;
                    player.sendSystemMessage(Component.literal("debuggingEnabledGoldenFoods"));
                }
            }
        }
    }

    /**
     * Called once for each creative tab being built, and only the food and drinks tab gets
     * entries. Items are appended in call order, so each golden food sits directly before its
     * enchanted form.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if(event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS){
            event.accept(Items.GOLDEN_APPLE);
            event.accept(Items.ENCHANTED_GOLDEN_APPLE);
            event.accept((ItemLike) NeoForgeItems.GOLDEN_MELON_SLICE.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_MELON_SLICE.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_SWEET_BERRIES.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_SWEET_BERRIES.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_GLOW_BERRIES.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_GLOW_BERRIES.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_CHORUS_FRUIT.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_CHORUS_FRUIT.get());
            event.accept(Items.GOLDEN_CARROT);
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_CARROT.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_BAKED_POTATO.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_BAKED_POTATO.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_BEETROOT.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_BEETROOT.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_DRIED_KELP.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_DRIED_KELP.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_BEEF.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_BEEF.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_PORKCHOP.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_PORKCHOP.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_MUTTON.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_MUTTON.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_CHICKEN.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_CHICKEN.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_RABBIT.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_RABBIT.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_COD.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_COD.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKED_SALMON.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKED_SALMON.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_BREAD.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_BREAD.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_COOKIE.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_COOKIE.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_PUMPKIN_PIE.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_PUMPKIN_PIE.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_CAKE.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_CAKE.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_MUSHROOM_STEW.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_MUSHROOM_STEW.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_BEETROOT_SOUP.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_BEETROOT_SOUP.get());
            event.accept((ItemLike) NeoForgeItems.GOLDEN_RABBIT_STEW.get());
            event.accept((ItemLike) NeoForgeItems.ENCHANTED_GOLDEN_RABBIT_STEW.get());
        }
    }
}
