/*
 * Network payload holding a player's UUID, an int skin index and a boolean skin flag, with a codec
 * that writes and reads those three fields in order.
 */
package com.dorlator.network;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SyncFemboySkinS2CPacket(
        UUID playerUuid,
        int skinIndex,
        boolean hasSkin
) implements CustomPacketPayload {

    /**
     * Id built from the "dorlator" namespace and "sync_skin" path, identifying this payload kind.
     */
    public static final Type<SyncFemboySkinS2CPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("dorlator", "sync_skin"));

    /**
     * Decoding reads fields in the listed order into the canonical constructor, so reordering
     * entries changes the byte layout.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncFemboySkinS2CPacket> STREAM_CODEC =
            StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC, SyncFemboySkinS2CPacket::playerUuid,
                    ByteBufCodecs.INT,     SyncFemboySkinS2CPacket::skinIndex,
                    ByteBufCodecs.BOOL,    SyncFemboySkinS2CPacket::hasSkin,
                    SyncFemboySkinS2CPacket::new
            );

    /**
     * Returns the shared constant, so every instance reports the same id.
     */
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
