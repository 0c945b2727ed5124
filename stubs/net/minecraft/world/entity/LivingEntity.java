// Minecraft 1.21.1 stand-in, with Entity's members and NeoForge's persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public abstract class LivingEntity {
    /**
     * Random per object; real players take their UUID from GameProfile.
     */
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    protected Component name;
    protected MinecraftServer server;

    public UUID getUUID() { return uuid; }

    public Component getName() { return name; }

    public MinecraftServer getServer() { return server; }

    public CompoundTag getPersistentData() { return persistentData; }
}
