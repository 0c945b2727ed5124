package com.dorlator.client;

import com.dorlator.data.FemboyData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

/**
 * Client-side mirror of {@link com.dorlator.data.FemboyData}. Maintains the UUID → skin-index
 * map populated by {@link com.dorlator.network.SyncFemboySkinPayload} and exposes the matching
 * {@link ResourceLocation}.
 */
public final class ClientSkinCache {
    /**
     * Keyed by player UUID; only indices that passed the range check in set are stored, so
     * getSkinTexture can index TEXTURES directly.
     */
    private static final Map<UUID, Integer> SKINS = new HashMap<>();

    private static final ResourceLocation[] TEXTURES = new ResourceLocation[FemboyData.SKIN_COUNT];

    static {
        // Index i maps to dorlator:textures/entity/femboy/skin_i.png, e.g. 3 gives skin_3.png;
        // with SKIN_COUNT 18 the valid indices are 0..17.
        for (int i = 0; i < FemboyData.SKIN_COUNT; i++) {
            TEXTURES[i] = ResourceLocation.fromNamespaceAndPath(
                "dorlator", "textures/entity/femboy/skin_" + i + ".png");
        }
    }

    private ClientSkinCache() {}

    public static void set(UUID uuid, int skinIndex) {
        // An out-of-range index is treated as "no skin" and drops any earlier entry instead of
        // storing it.
        if (skinIndex < 0 || skinIndex >= TEXTURES.length) {
            SKINS.remove(uuid);
            return;
        }
        SKINS.put(uuid, skinIndex);
    }

    public static void clear(UUID uuid) {
        SKINS.remove(uuid);
    }

    /** Returns the assigned skin texture, or {@code null} if the player has no Femboy Cream skin. */
    public static ResourceLocation getSkinTexture(UUID uuid) {
        Integer idx = SKINS.get(uuid);
        if (idx == null) return null;
        return TEXTURES[idx];
    }

    public static boolean has(UUID uuid) {
        return SKINS.containsKey(uuid);
    }
}
