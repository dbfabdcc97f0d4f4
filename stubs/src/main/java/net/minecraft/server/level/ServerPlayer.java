// Stand-in for Minecraft's server player: two hands and the messages it got.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    public final List<Component> messages = new ArrayList<>();
    private final ItemStack mainHand, offhand;

    public ServerPlayer(ItemStack mainHand, ItemStack offhand) {
        this.mainHand = mainHand;
        this.offhand = offhand;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }

    /**
     * Only stored here; the game's player sends it to its client.
     */
    public void sendSystemMessage(Component message) {
        messages.add(message);
    }
}
