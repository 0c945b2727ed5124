// Host stand-in: what FML and the server do at start, then a console reading lines from standard input.
package net.minecraft.server;

import com.dorlator.DorlaTor;
import com.dorlator.client.ClientSkinCache;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Main {
    private static final ClassLoader RESOURCES = Main.class.getClassLoader();

    static {
        // FML loads the mod once per JVM.
        var modBus = BusBuilder.builder().build();
        new DorlaTor(modBus);
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = startServer();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) handle(server, in.nextLine().trim());
    }

    public static MinecraftServer startServer() throws IOException {
        MinecraftServer server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        for (var entry : read("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            ResourceLocation id = ResourceLocation.parse(entry.getAsString());
            JsonObject json = read("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json");
            var codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(json.get("type").getAsString()));
            server.lootModifiers.add(codec.decode(json));
        }
        return server;
    }

    public static void handle(MinecraftServer server, String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        String name = words[0].equals("eat") ? rest : words[0];
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (line.startsWith("/")) {
            // Console lines run at level 4 and player lines at level 0 regardless of op status,
            // while the game gives operators their configured level.
            server.getCommands().performPrefixedCommand(new CommandSourceStack(server, 4), line);
        } else if (words[0].equals("join")) {
            server.getPlayerList().placeNewPlayer(new ServerPlayer(server, rest));
        } else if (words[0].equals("loot")) {
            // No vanilla loot tables here: a roll starts empty and passes every global loot modifier.
            ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
            LootContext context = new LootContext(ResourceLocation.parse(rest), RandomSource.create());
            for (var modifier : server.lootModifiers) loot = modifier.apply(loot, context);
            if (loot.isEmpty()) System.out.println("(empty)");
            for (ItemStack stack : loot) System.out.println(stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        } else if (player == null) {
            System.out.println("No player named " + name);
        } else if (words[0].equals("eat")) {
            var cream = BuiltInRegistries.ITEM.get(ResourceLocation.parse("dorlator:femboy_cream"));
            // The item finishes at once on a server-side Level, with none of the game's use time,
            // so the server branch of finishUsingItem runs straight away.
            cream.finishUsingItem(new ItemStack(cream, 1), new Level(false), player);
        } else {
            server.getCommands().performPrefixedCommand(new CommandSourceStack(server, 0), rest);
        }
        for (ServerPlayer online : server.getPlayerList().getPlayers()) {
            ResourceLocation texture = ClientSkinCache.getSkinTexture(online.getUUID());
            boolean missing = texture != null && RESOURCES.getResource("assets/" + texture.namespace() + "/" + texture.path()) == null;
            System.out.println(online.getName().getString() + ": " + (texture == null ? "default" : texture) + (missing ? " (missing)" : ""));
        }
    }

    private static JsonObject read(String path) throws IOException {
        try (Reader reader = new InputStreamReader(RESOURCES.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
