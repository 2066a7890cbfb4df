// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final String type;
    private ItemMeta meta;

    public ItemStack(Material material, int amount, short data) {
        type = material + ":" + data;
        if (material != Material.AIR) meta = new ItemMeta();
    }

    /**
     * Returns the stored meta itself; Bukkit returns a copy that needs setItemMeta to apply.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    public String toString() { return type + " " + meta; }
}
