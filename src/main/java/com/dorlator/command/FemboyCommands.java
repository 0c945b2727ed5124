/*
 * Registers the /dorlator reset command, which clears stored skin assignments for one named player
 * or for every online player who has one. Both paths call FemboyData.clearSkin, which resets the
 * stored state and broadcasts it, so connected clients drop the skin too.
 */
package com.dorlator.command;

import com.dorlator.data.FemboyData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Admin-only command tree: /dorlator reset <player> and /dorlator reset all.
 */
public final class FemboyCommands {
    private FemboyCommands() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
            Commands.literal("dorlator")
                .requires(src -> src.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.literal("reset")
                    .then(Commands.argument("target", EntityArgument.player())
                        .executes(FemboyCommands::resetPlayer))
                    .then(Commands.literal("all")
                        .executes(FemboyCommands::resetAll)))
        );
    }

    private static int resetPlayer(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // If the selector matches no single player, this throws and Brigadier reports the error
        // without clearing anything.
        ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
        FemboyData.clearSkin(target);
        ctx.getSource().sendSuccess(
            () -> Component.literal("Reset Femboy Cream skin for " + target.getName().getString())
                .withStyle(ChatFormatting.LIGHT_PURPLE),
            true
        );
        return 1;
    }

    private static int resetAll(CommandContext<CommandSourceStack> ctx) {
        MinecraftServer server = ctx.getSource().getServer();
        int count = 0;
        // Only players with an assigned skin are cleared and counted, so players without one
        // trigger no broadcast.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            if (FemboyData.hasSkin(p)) {
                FemboyData.clearSkin(p);
                count++;
            }
        }
        // The lambda below needs an effectively final copy of count.
        int n = count;
        ctx.getSource().sendSuccess(
            () -> Component.literal("Reset Femboy Cream skin for " + n + " player(s)")
                .withStyle(ChatFormatting.LIGHT_PURPLE),
            true
        );
        // The command result is the number of players reset, which is 0 when nobody had a skin.
        return count;
    }
}
