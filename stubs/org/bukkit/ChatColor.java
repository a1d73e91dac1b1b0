// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
    GOLD, AQUA, RED;

    public String toString() {
        return "\u00a7" + "6bc".charAt(ordinal());
    }
}
