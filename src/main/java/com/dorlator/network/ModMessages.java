package com.dorlator.network;

import com.dorlator.client.ClientSkinCache;
import com.dorlator.data.FemboyData;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Centralized networking, set up through
 * {@link net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent}.
 */
public final class ModMessages {
    private ModMessages() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        // Both sides must agree on this network version string; bump it when the payload layout
        // changes.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
            SyncFemboySkinPayload.TYPE,
            SyncFemboySkinPayload.STREAM_CODEC,
            ModMessages::handleClient
        );
    }

    private static void handleClient(SyncFemboySkinPayload payload, IPayloadContext ctx) {
        // Only run when actually on the client; the payload itself never crosses to the server.
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        // Defers the cache update to the game thread's work queue, so ClientSkinCache is only
        // touched there.
        ctx.enqueueWork(() -> {
            // A payload with hasSkin false removes the entry; its skinIndex is ignored.
            if (payload.hasSkin()) {
                ClientSkinCache.set(payload.playerUuid(), payload.skinIndex());
            } else {
                ClientSkinCache.clear(payload.playerUuid());
            }
        });
    }

    /** Broadcasts a single player's skin state to every connected player (including themselves). */
    public static void broadcastSkin(ServerPlayer changed) {
        MinecraftServer server = changed.getServer();
        // Without a server there is nobody to send to, so nothing is sent.
        if (server == null) return;
        // The state is read once and the same payload goes to every recipient, including the
        // changed player.
        SyncFemboySkinPayload payload = new SyncFemboySkinPayload(
            changed.getUUID(),
            FemboyData.getSkin(changed),
            FemboyData.hasSkin(changed)
        );
        for (ServerPlayer recipient : server.getPlayerList().getPlayers()) {
            PacketDistributor.sendToPlayer(recipient, payload);
        }
    }

    /** Sends the skin state of every connected player with an assigned skin to the given player. */
    public static void sendAllSkinsTo(ServerPlayer recipient) {
        MinecraftServer server = recipient.getServer();
        if (server == null) return;
        for (ServerPlayer other : server.getPlayerList().getPlayers()) {
            if (!FemboyData.hasSkin(other)) continue;
            PacketDistributor.sendToPlayer(recipient, new SyncFemboySkinPayload(
                other.getUUID(),
                FemboyData.getSkin(other),
                true
            ));
        }
    }
}
