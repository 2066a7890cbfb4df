/*
 * Handles clicks in the rank GUI and blocks item movement while it is open. For an unlocked rank
 * it runs a warp command named after that rank as the player; for a locked rank it sends the
 * configured no-permission message.
 */
package it.alravia.rankgui;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Warp implements Listener {

    FileConfiguration config = RankGui.instance.getConfig();

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // the plugin's config object is replaced on reload
        config = RankGui.instance.getConfig();
        if (!(e.getWhoClicked() instanceof Player)) return;
        if (e.getCurrentItem() == null) return;
        if (!e.getWhoClicked().getOpenInventory().getTopInventory().getTitle().equals(config.getString("gui.title").replaceAll("&", "§"))) return;

        // The click is cancelled whenever the GUI is the top inventory, even in the player's own
        // inventory, so no items can be moved in or out.
        e.setCancelled(true);
        if (!e.getClickedInventory().getTitle().equals(config.getString("gui.title").replaceAll("&", "§"))) return;
        Player p = (Player) e.getWhoClicked();

        ItemStack item = e.getCurrentItem();
        if (item.getItemMeta() == null || item.getItemMeta().getDisplayName().equals(config.getString("gui.filler.name").replaceAll("&", "§"))) return;
        // The slot index equals the rank index because Gui adds rank items in list order from slot
        // 0.
        String rank = config.getStringList("ranks").get(e.getSlot());

        if (p.hasPermission(config.getString("permission").replace("%rank%", rank))) {
            if (e.isShiftClick()) return;
            Bukkit.dispatchCommand(p, "warp " + rank);
            p.closeInventory();
        } else {
            p.sendMessage(config.getString("messages.no_permission").replaceAll("&", "§"));
        }
    }

}
