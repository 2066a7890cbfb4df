// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
    private final Player player;
    private final Inventory clicked;
    private final int slot;
    private final boolean shift;

    public InventoryClickEvent(Player player, int rawSlot, boolean shift) {
        Inventory top = player.getOpenInventory().getTopInventory();
        this.player = player;
        this.shift = shift;
        clicked = rawSlot < top.getSize() ? top : player.getInventory();
        // Bottom slots here are rawSlot minus top size; Bukkit puts the player's main rows before
        // the hotbar.
        slot = clicked == top ? rawSlot : rawSlot - top.getSize();
    }

    public Player getWhoClicked() { return player; }
    public Inventory getClickedInventory() { return clicked; }
    public int getSlot() { return slot; }
    public boolean isShiftClick() { return shift; }

    public ItemStack getCurrentItem() {
        ItemStack item = clicked.getStorageContents()[slot];
        return item != null ? item : new ItemStack(Material.AIR, 1, (short) 0);
    }
}
