// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;
    private List<String> lore;
    private final List<Object> glow = new ArrayList<>();

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setLore(List<String> lore) { this.lore = lore; }
    /**
     * unsafe is ignored; Bukkit refuses levels out of range when it is false.
     */
    public void addEnchant(Enchantment enchant, int level, boolean unsafe) { glow.add(enchant + "=" + level); }
    public void addItemFlags(ItemFlag... flags) { glow.addAll(Arrays.asList(flags)); }
    public String toString() { return displayName + " " + lore + (glow.isEmpty() ? "" : " " + glow); }
}
