package com.dorlator.network;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Server-to-client packet that keeps every player's Femboy Cream skin assignment in sync.
 *
 * @param playerUuid  the player whose skin changed
 * @param skinIndex   the assigned skin index (only valid when {@code hasSkin} is true)
 * @param hasSkin     whether {@code playerUuid} currently has a skin assigned
 */
public record SyncFemboySkinPayload(UUID playerUuid, int skinIndex, boolean hasSkin)
        implements CustomPacketPayload {

    /**
     * The channel id dorlator:sync_skin must match on server and client.
     */
    public static final Type<SyncFemboySkinPayload> TYPE = new Type<>(
        ResourceLocation.fromNamespaceAndPath("dorlator", "sync_skin"));

    /**
     * Wire order is UUID, then a fixed 4-byte int, then a boolean; reordering these fields changes
     * the format on both sides.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncFemboySkinPayload> STREAM_CODEC =
        StreamCodec.composite(
            UUIDUtil.STREAM_CODEC,                       SyncFemboySkinPayload::playerUuid,
            ByteBufCodecs.INT,                            SyncFemboySkinPayload::skinIndex,
            ByteBufCodecs.BOOL,                           SyncFemboySkinPayload::hasSkin,
            SyncFemboySkinPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
