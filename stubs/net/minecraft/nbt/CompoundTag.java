// Minecraft 1.21.1 stand-in: absent keys read as an empty tag, 0 and false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }

    public void put(String key, CompoundTag tag) { tags.put(key, tag); }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    /**
     * Only Integers read here; the game reads any number, including putBoolean's bytes.
     */
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }

    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }

    public void putInt(String key, int value) { tags.put(key, value); }

    public void putBoolean(String key, boolean value) { tags.put(key, value); }
}
