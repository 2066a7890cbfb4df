// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    public ItemStack[] getStorageContents() { return items.clone(); }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * Fills the first empty slot or drops the item; Bukkit merges stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(items).indexOf(null);
        if (slot >= 0) items[slot] = item;
    }

    public String toString() {
        String text = title;
        for (int slot = 0; slot < items.length; slot++) text += "\n  " + slot + ": " + items[slot];
        return text;
    }
}
