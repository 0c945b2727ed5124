// Minecraft 1.21.1 stand-in: ids to values and back.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new HashMap<>();

    /**
     * Repeat ids overwrite; the game rejects duplicate keys.
     */
    public void register(ResourceLocation id, T value) { values.put(id, value); }

    public T get(ResourceLocation id) { return values.get(id); }

    public ResourceLocation getKey(T value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }
}
