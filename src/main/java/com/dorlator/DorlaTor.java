/*
 * Registers the item and loot-modifier registries on the mod bus and hooks ModMessages.register
 * there. Game-bus listeners then pass each new command dispatcher to FemboyCommands and hand each
 * logged-in server player to ModMessages.sendAllSkinsTo.
 */
package com.dorlator;

import com.dorlator.command.FemboyCommands;
import com.dorlator.init.ModItems;
import com.dorlator.loot.ModLootModifiers;
import com.dorlator.network.ModMessages;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod("dorlator")
public class DorlaTor {
    public DorlaTor(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        ModLootModifiers.LOOT_MODIFIERS.register(modBus);
        modBus.addListener(ModMessages::register);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class,
            event -> FemboyCommands.register(event.getDispatcher()));
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, event -> {
            // PlayerLoggedInEvent types its entity as Player, so the pattern match keeps the send
            // to server-side players.
            if (event.getEntity() instanceof ServerPlayer player) ModMessages.sendAllSkinsTo(player);
        });
    }
}
