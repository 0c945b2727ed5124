package com.dorlator.data;

import com.dorlator.network.ModMessages;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Per-player persistent storage for the Femboy Cream assigned skin.
 *
 * State lives under {@code PlayerPersisted/dorlator} in the player's persistent NBT data.
 */
public final class FemboyData {

    /**
     * Skin indices run 0..SKIN_COUNT-1; the client texture table is sized from this value.
     */
    public static final int SKIN_COUNT = 18;

    private static final String SUB_TAG = "dorlator";
    private static final String KEY_INDEX = "skin";
    private static final String KEY_SET = "set";

    private static final Random RNG = new Random();

    private FemboyData() {}

    /**
     * Creates PlayerPersisted and the dorlator compound when absent, so even the read-only
     * getters write empty tags into the player data.
     */
    private static CompoundTag getOrCreateTag(Player player) {
        CompoundTag root = player.getPersistentData();
        if (!root.contains("PlayerPersisted")) {
            root.put("PlayerPersisted", new CompoundTag());
        }
        CompoundTag persisted = root.getCompound("PlayerPersisted");
        if (!persisted.contains(SUB_TAG)) {
            persisted.put(SUB_TAG, new CompoundTag());
        }
        return persisted.getCompound(SUB_TAG);
    }

    /**
     * Returns the assigned skin index {@code 0..SKIN_COUNT-1}, or 0 if no skin has been
     * assigned. Use {@link #hasSkin(Player)} to distinguish "no skin" from "skin index 0".
     */
    public static int getSkin(Player player) {
        // An absent key reads as 0.
        return getOrCreateTag(player).getInt(KEY_INDEX);
    }

    public static boolean hasSkin(Player player) {
        // An absent key reads as false; this flag, not the index, decides whether a skin is
        // assigned.
        return getOrCreateTag(player).getBoolean(KEY_SET);
    }

    /** Assigns a fresh random skin to the player and broadcasts to all connected clients. */
    public static void assignRandomSkin(Player player) {
        // Uniform over 0..SKIN_COUNT-1; a player may get the same skin again.
        setSkin(player, RNG.nextInt(SKIN_COUNT));
    }

    /** Assigns a specific skin index and broadcasts to all connected clients. */
    public static void setSkin(Player player, int idx) {
        CompoundTag tag = getOrCreateTag(player);
        tag.putInt(KEY_INDEX, idx);
        tag.putBoolean(KEY_SET, true);
        // Only a ServerPlayer triggers a broadcast; other Player instances just have their tag
        // updated.
        if (player instanceof ServerPlayer sp) {
            ModMessages.broadcastSkin(sp);
        }
    }

    /** Clears the assigned skin (used by the admin reset command). */
    public static void clearSkin(Player player) {
        CompoundTag tag = getOrCreateTag(player);
        // Index is reset to 0 so the broadcast sends a defined value alongside hasSkin false.
        tag.putInt(KEY_INDEX, 0);
        tag.putBoolean(KEY_SET, false);
        if (player instanceof ServerPlayer sp) {
            ModMessages.broadcastSkin(sp);
        }
    }
}
