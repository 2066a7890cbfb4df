// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
    private final Inventory inventory = new Inventory(36, "Inventory");
    private InventoryView view;

    public Player(String name) { super(name); }
    public Inventory getInventory() { return inventory; }
    /**
     * Null when nothing is open; Bukkit always returns a view, at least of the player's own
     * inventory.
     */
    public InventoryView getOpenInventory() { return view; }

    public void openInventory(Inventory top) {
        view = new InventoryView(top);
        System.out.println(getName() + " opened " + top);
    }

    public void closeInventory() {
        System.out.println(getName() + " closed " + view.getTopInventory().getTitle());
        view = null;
    }

    public void chat(String message) {
        if (!Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(this, message))) Bukkit.dispatchCommand(this, message.substring(1));
    }

    public boolean click(int rawSlot, boolean shift) { return Bukkit.getPluginManager().callEvent(new InventoryClickEvent(this, rawSlot, shift)); }
}
