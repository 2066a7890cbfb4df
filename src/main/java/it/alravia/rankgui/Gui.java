/*
 * Builds and opens a chest inventory that shows each configured rank as an item. Each item uses
 * the unlocked or locked format depending on whether the player holds that rank's permission, and
 * empty slots can then be padded with a filler item. All appearance settings come from the plugin
 * config, which is read again on each open. Ranks are added in list order from slot 0, and the
 * click listener relies on this to map a slot back to its rank.
 */
package it.alravia.rankgui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {

    /**
     * This is set when the class first loads, so RankGui.instance must already be assigned by
     * then.
     */
    static FileConfiguration config = RankGui.instance.getConfig();

    public static void openGui(Player player) {
        // the plugin's config object is replaced on reload
        config = RankGui.instance.getConfig();
        // The '&' colour prefix in the title is rewritten to the '§' section sign Minecraft uses,
        // and Warp compares against the same converted title to recognise this inventory.
        Inventory inv = Bukkit.createInventory(null, config.getInt("gui.size"), config.getString("gui.title").replaceAll("&", "§"));

        config.getStringList("ranks").forEach(rank -> {
            // The permission template has %rank% substituted, so "rank.%rank%" with the rank "vip"
            // checks "rank.vip".
            if (player.hasPermission(config.getString("permission").replace("%rank%", rank))) {
                // Material is written as "NAME:data", so "WOOL:5" gives Material.WOOL with data
                // value 5.
                String[] material = config.getString("gui.unlocked_format.material").split(":");
                ItemStack item = new ItemStack(Material.valueOf(material[0]), 1, (short) Integer.parseInt(material[1]));
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(config.getString("gui.unlocked_format.name").replace("%rank%", rank).replaceAll("&", "§"));
                ArrayList<String> lore = new ArrayList<>();
                config.getStringList("gui.unlocked_format.lore").forEach(line -> lore.add(line.replaceAll("&", "§")));
                meta.setLore(lore);
                if (config.getBoolean("gui.unlocked_format.glow")) {
                    // A level-1 enchantment with level limits ignored, hidden by the flag below,
                    // gives the item the glint without any visible enchant text.
                    meta.addEnchant(Enchantment.DURABILITY, 1, true);
                    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                }
                item.setItemMeta(meta);
                inv.addItem(item);
            } else {
                String[] material = config.getString("gui.locked_format.material").split(":");
                ItemStack item = new ItemStack(Material.valueOf(material[0]), 1, (short) Integer.parseInt(material[1]));
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(config.getString("gui.locked_format.name").replace("%rank%", rank).replaceAll("&", "§"));
                ArrayList<String> lore = new ArrayList<>();
                config.getStringList("gui.locked_format.lore").forEach(line -> lore.add(line.replaceAll("&", "§")));
                meta.setLore(lore);
                if (config.getBoolean("gui.locked_format.glow")) {
                    meta.addEnchant(Enchantment.DURABILITY, 1, true);
                    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                }
                item.setItemMeta(meta);
                inv.addItem(item);
            }
        });

        if (config.getBoolean("gui.filler.enabled")) {
            String[] material = config.getString("gui.filler.material").split(":");
            ItemStack item = new ItemStack(Material.valueOf(material[0]), 1, (short) Integer.parseInt(material[1]));
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(config.getString("gui.filler.name").replaceAll("&", "§"));
            ArrayList<String> lore = new ArrayList<>();
            config.getStringList("gui.filler.lore").forEach(line -> lore.add(line.replaceAll("&", "§")));
            meta.setLore(lore);
            if (config.getBoolean("gui.filler.glow")) {
                meta.addEnchant(Enchantment.DURABILITY, 1, true);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            }
            item.setItemMeta(meta);
            // This runs after all rank items are placed, so only the slots left empty get the
            // filler.
            for (int i = 0; i < inv.getSize(); i++) {
                if (inv.getStorageContents()[i] == null) inv.setItem(i, item);
            }
        }

        player.openInventory(inv);
    }

}
