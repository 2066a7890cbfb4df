/*
 * Drives the plugin through the Bukkit classes here and checks only what reaches standard output.
 * Before each test, output is captured, the saved config is deleted, the compiled classes are
 * loaded and enabled as a plugin, and the test player gets the node for rank A. Tests then chat
 * commands or click raw slots as that player and search the captured text. A click returns true
 * when its event ended cancelled.
 */
package it.alravia.rankgui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class RanksGuiTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Path config = Paths.get("target/RanksGui/config.yml");
    private final Player steve = new Player("Steve");

    @Before
    public void enable() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Files.deleteIfExists(config);
        // Each test loads again into the one static plugin manager, where the new instance
        // replaces the old under the same name; callEvent then skips the old listeners, because
        // their plugin is no longer enabled.
        JavaPlugin.load(new File("target/classes"));
        steve.addPermission("ranksgui.rank.A");
    }

    private boolean printed(String text) {
        return new String(out.toByteArray(), UTF_8).contains(text);
    }

    @Test
    public void enableCopiesConfigAndPrintsAuthorAndVersion() {
        assertTrue(Files.exists(config) && printed("Author: §aAlravia") && printed("Version: §a1.0") && printed("§cEssentials §fnot found!"));
    }

    @Test
    public void commandOpensGuiWithRanksInOrderThenFiller() {
        steve.chat("/ranks");
        assertTrue(printed("Steve opened §8Ranks\n  0: WOOL:5 §aA [§7Warp] [DURABILITY=1, HIDE_ENCHANTS]\n  1: WOOL:14 §cB [§7Locked]\n"));
        assertTrue(printed("  8: WOOL:15   []\n") && !printed("  9:"));
    }

    @Test
    public void onlyTheWholeCommandInAnyCaseIsCancelledAndOpensGui() {
        steve.chat("/ranks extra");
        // Not cancelled, so the line reaches dispatchCommand, which prints it as a command no
        // plugin owns.
        assertTrue(printed("Steve issued server command: /ranks extra") && !printed("opened"));
        steve.chat("/RANKS");
        assertTrue(printed("opened") && !printed("/RANKS"));
    }

    @Test
    public void clickOnUnlockedRankWarpsAndClosesGui() {
        steve.chat("/ranks");
        assertTrue(steve.click(0, false) && printed("Steve issued server command: /warp A\nSteve closed §8Ranks"));
    }

    @Test
    public void otherClicksAreCancelledAndDoNotWarp() {
        steve.chat("/ranks");
        // With a 9-slot top, raw slot 9 maps to the player's slot 0, so this puts a copy of rank
        // A's item where the later click on 9 lands.
        steve.getInventory().setItem(0, steve.getOpenInventory().getTopInventory().getStorageContents()[0]);
        assertTrue(steve.click(1, false) && printed("[Steve] §cLocked"));
        assertTrue(steve.click(5, false) && steve.click(0, true) && steve.click(9, false) && !printed("/warp"));
    }

    @Test
    public void reloadReadsTheChangedConfig() throws Exception {
        Files.write(config, new String(Files.readAllBytes(config), UTF_8).replace("Ranks", "New").replace("true", "false").getBytes(UTF_8));
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ranksgui reload");
        steve.chat("/ranks");
        steve.click(5, false);
        steve.click(0, false);
        assertTrue(printed("§aPlugin RanksGui reloaded successfully!") && printed("opened §8New") && printed("/warp A"));
    }

    @Test
    public void reloadWithoutPermissionDoesNothing() {
        steve.chat("/ranksgui reload");
        assertFalse(printed("reloaded"));
    }
}
