/*
 * Keeps a map from player UUID to skin index and writes it as an "entries" list of compounds, each
 * holding a uuid and a skin int, which load reads back in the same shape. Callers obtain the
 * shared instance through get(MinecraftServer), which fetches or creates it under FILE_NAME in one
 * level's storage; set and remove then edit the map and call method_80 after a change.
 */
package com.dorlator.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Persistent registry of player UUID -> femboy skin index, kept in the overworld's
 * data storage ({@code dorlator_skins}).
 */
public class FemboySavedData extends class_18 {
    public static final String FILE_NAME = "dorlator_skins";

    private final Map<UUID, Integer> skins = new HashMap<>();

    public FemboySavedData() {
    }

    public static FemboySavedData load(class_2487 tag, class_7225.class_7874 registries) {
        FemboySavedData data = new FemboySavedData();
        class_2499 list = tag.method_10554("entries", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            data.skins.put(entry.method_25926("uuid"), entry.method_10550("skin"));
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (Map.Entry<UUID, Integer> entry : skins.entrySet()) {
            class_2487 e = new class_2487();
            e.method_25927("uuid", entry.getKey());
            e.method_10569("skin", entry.getValue());
            list.add(e);
        }
        tag.method_10566("entries", list);
        return tag;
    }

    public void set(UUID uuid, int skinIndex) {
        skins.put(uuid, skinIndex);
        method_80();
    }

    public void remove(UUID uuid) {
        // method_80 runs only when an entry was actually removed, so removing an unknown UUID
        // changes nothing.
        if (skins.remove(uuid) != null) {
            method_80();
        }
    }

    public @Nullable Integer get(UUID uuid) {
        return skins.get(uuid);
    }

    public Map<UUID, Integer> all() {
        // The live map is returned, so edits made through it bypass method_80.
        return skins;
    }

    public static FemboySavedData get(MinecraftServer server) {
        class_3218 level = server.method_3847(class_1937.field_25179);
        // Throws instead of returning null when the level is absent.
        if (level == null) {
            throw new IllegalStateException("Overworld not loaded");
        }
        return level.method_17983().method_17924(
                new class_18.class_8645<>(FemboySavedData::new, FemboySavedData::load, null),
                FILE_NAME);
    }
}
