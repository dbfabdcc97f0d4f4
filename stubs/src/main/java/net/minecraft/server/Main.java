// Stand-in for the game's start: loads the mods, then shows each job once as the game would trigger it.
package net.minecraft.server;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class Main {
    /**
     * Unlike the game's server entry point, which starts a dedicated server, this ignores args and
     * prints each tab's contents, two ticks' messages and two anvil results.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        for (String tab : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            System.out.println(tab + ": " + BuiltInRegistries.CREATIVE_MODE_TAB.get(tab).buildContents().stream().map(stack -> id(stack.getItem())).toList());
        }
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(new ItemStack(Items.COMMAND_BLOCK), new ItemStack(Items.COMMAND_BLOCK));
        server.getPlayerList().getPlayers().add(player);
        server.tickServer();
        server.tickServer();
        player.messages.forEach(message -> System.out.println("Tick message: " + message.getString()));
        for (String food : List.of("minecraft:golden_apple", "goldenfoods:golden_bread")) {
            ItemStack left = new ItemStack(BuiltInRegistries.ITEM.get(food));
            left.setCount(5);
            AnvilUpdateEvent anvil = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left,
                    ItemStack.enchantedBook(BuiltInRegistries.ENCHANTMENT.get("goldenfoods:gf_enchantment"))));
            System.out.println("Anvil, 5 " + food + ": " + anvil.getOutput().getCount() + " " + id(anvil.getOutput().getItem())
                    + ", cost " + anvil.getCost() + ", material cost " + anvil.getMaterialCost());
        }
    }

    private static String id(Item item) {
        return BuiltInRegistries.ITEM.getKey(item);
    }
}
