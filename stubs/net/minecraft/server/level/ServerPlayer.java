// Minecraft 1.21.1 stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Minecraft's takes level, profile and client settings.
     */
    public ServerPlayer(MinecraftServer server, String name) {
        this.server = server;
        this.name = Component.literal(name);
    }
}
