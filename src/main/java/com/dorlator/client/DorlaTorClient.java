/*
 * Mirrors server skin sync packets into ClientSkinCache: a packet carrying a skin stores its index
 * for that player UUID, and one without clears that player's entry.
 */
package com.dorlator.client;

import com.dorlator.network.SyncFemboySkinPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/** Client-side entry point: registers the skin sync receiver. */
@Environment(EnvType.CLIENT)
public class DorlaTorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Receive skin updates from the server.
        ClientPlayNetworking.registerGlobalReceiver(SyncFemboySkinPayload.TYPE, (payload, context) -> {
            // The cache is updated on the client thread via execute, not inside the receiver
            // callback itself.
            context.client().execute(() -> {
                if (payload.hasSkin()) {
                    ClientSkinCache.set(payload.playerUuid(), payload.skinIndex());
                } else {
                    ClientSkinCache.clear(payload.playerUuid());
                }
            });
        });
    }
}
