// Stand-in for Minecraft's server: its players, and a tick that posts START then END on the game bus.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() {
        return playerList;
    }

    public void tickServer() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
        }
    }

    public static class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();

        public List<ServerPlayer> getPlayers() {
            return players;
        }
    }
}
