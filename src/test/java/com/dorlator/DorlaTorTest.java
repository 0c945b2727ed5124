/*
 * Runs the mod end to end through Main's console: test lines join players, eat the cream, roll
 * loot tables and issue commands. The assertions read the printed output together with
 * FemboyData's stored skins and ClientSkinCache's textures.
 */
package com.dorlator;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlator.client.ClientSkinCache;
import com.dorlator.data.FemboyData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class DorlaTorTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * server and player list.
     */
    private final MinecraftServer server = Main.startServer();

    DorlaTorTest() throws IOException {}

    /**
     * Main and CommandSourceStack report by printing, so output is captured per call; line
     * separators become \n so the expected strings hold on any platform.
     */
    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        for (String line : lines) Main.handle(server, line);
        System.setOut(out);
        return bytes.toString().replace(System.lineSeparator(), "\n");
    }

    private ServerPlayer player(String name) {
        return server.getPlayerList().getPlayerByName(name);
    }

    /**
     * The cache must map the UUID to the stored skin's texture, e.g. skin 2 gives
     * dorlator:textures/entity/femboy/skin_2.png; String.valueOf turns a null texture into text
     * that never matches.
     */
    private static boolean drawnWithStoredSkin(ServerPlayer player) {
        return FemboyData.hasSkin(player) && String.valueOf(ClientSkinCache.getSkinTexture(player.getUUID()))
            .equals("dorlator:textures/entity/femboy/skin_" + FemboyData.getSkin(player) + ".png");
    }

    @Test
    void eatingTheCreamGivesAStoredSkinThatEveryClientDraws() {
        String out = run("join Steve", "join Alex", "eat Steve", "eat Alex", "eat Nobody");
        assertTrue(drawnWithStoredSkin(player("Steve")) && drawnWithStoredSkin(player("Alex")));
        // No skin line may end in (missing), so each assigned texture must exist as an asset.
        assertTrue(out.contains("No player named Nobody\n") && !out.contains("(missing)"));
    }

    @Test
    void aJoiningPlayerReceivesEveryAssignedSkin() {
        run("join Steve", "eat Steve");
        ClientSkinCache.clear(player("Steve").getUUID());
        // Steve's cached skin is wiped, so only the skins sent on Kim's login can restore it; Kim
        // has none and prints default.
        assertTrue(run("join Kim").endsWith("\nKim: default\n"));
        assertTrue(drawnWithStoredSkin(player("Steve")));
    }

    @Test
    void clientDropsAnOutOfRangeSkinAndIgnoresPayloadsOnADedicatedServer() {
        run("join Steve");
        ServerPlayer steve = player("Steve");
        ClientSkinCache.set(steve.getUUID(), 3);
        ClientSkinCache.set(steve.getUUID(), FemboyData.SKIN_COUNT);
        // A set with SKIN_COUNT must leave no texture, even though 3 was stored just before it.
        assertNull(ClientSkinCache.getSkinTexture(steve.getUUID()));
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        String out = run("eat Steve");
        FMLEnvironment.dist = Dist.CLIENT;
        // On a dedicated server the skin is still stored, but the client cache stays empty; dist
        // is reset first so later tests run as client.
        assertTrue(out.equals("Steve: default\n") && FemboyData.hasSkin(steve));
    }

    @Test
    void resetPlayerClearsOnlyThatPlayersSkin() {
        run("join Steve", "join Alex", "eat Steve", "eat Alex");
        assertTrue(run("/dorlator reset Steve").startsWith("Reset Femboy Cream skin for Steve\nSteve: default\n"));
        assertTrue(!FemboyData.hasSkin(player("Steve")) && drawnWithStoredSkin(player("Alex")));
    }

    @Test
    void resetAllCountsAndClearsThePlayersWithASkin() {
        run("join Steve", "join Alex", "eat Alex");
        // Only Alex had a skin, so the count is 1; the second reset finds none and reports 0.
        assertEquals("Reset Femboy Cream skin for 1 player(s)\nSteve: default\nAlex: default\n", run("/dorlator reset all"));
        assertTrue(run("/dorlator reset all").startsWith("Reset Femboy Cream skin for 0 player(s)\n"));
    }

    @Test
    void commandsRefusePlayersWithoutPermissionAndUnknownTargets() {
        run("join Alex", "eat Alex");
        // A player line runs at permission level 0, so a guarded command is skipped and reads as
        // unknown, leaving Alex's skin in place.
        assertTrue(run("Alex /dorlator reset all").startsWith("Unknown or incomplete command\n"));
        assertTrue(drawnWithStoredSkin(player("Alex")));
        assertTrue(run("/dorlator reset Nobody").startsWith("No player was found\n"));
        assertTrue(run("/dorlator").startsWith("Unknown or incomplete command\n"));
    }

    @Test
    void villageChestsGainOneOrTwoCreamAndOtherTablesNothing() {
        // Loot starts empty in Main, so the output must be exactly the modifier's single stack of
        // 1 or 2.
        assertTrue(run("loot minecraft:chests/village/village_plains_house").matches("[12] dorlator:femboy_cream\n"));
        assertEquals("(empty)\n", run("loot minecraft:chests/simple_dungeon"));
    }
}
