// Minecraft 1.21.1 stand-in: its players, commands and global loot modifiers.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    /**
     * Public list here; NeoForge keeps these in its LootModifierManager.
     */
    public final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    public PlayerList getPlayerList() { return playerList; }

    public Commands getCommands() { return commands; }
}
