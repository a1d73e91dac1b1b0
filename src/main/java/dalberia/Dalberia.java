/*
 * Sets up config.yml when the plugin is enabled, then answers the vote command by sending eight
 * configured lines to a player. initConfig fills in default text for each line and writes the
 * file, so onCommand can read every key afterwards. onEnable must run initConfig before any
 * command reads the configuration.
 */
package dalberia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Dalberia extends JavaPlugin {

    @Override
    public void onEnable(){
        initConfig();
    }

    private void initConfig(){

        // Reading the file from disk first lets lines the server owner edited take precedence over
        // the defaults added below.
        reloadConfig();
        getConfig().options().header("Attention!!! Be careful with the config.yml! If you try to remove one line, it will give an error!");

        getConfig().addDefault("DalbeRia.commands.vote.line1", "---[*]--[Vote]--[*]---");
        getConfig().addDefault("DalbeRia.commands.vote.line2", "[1]Click on the link:");
        getConfig().addDefault("DalbeRia.commands.vote.line3", "[*]{Link}");
        getConfig().addDefault("DalbeRia.commands.vote.line4", "[2]Type your name in there!");
        getConfig().addDefault("DalbeRia.commands.vote.line5", "[3]Type the captcha in there!");
        getConfig().addDefault("DalbeRia.commands.vote.line6", "[4]And then wait for your award!");
        getConfig().addDefault("DalbeRia.commands.vote.line7", "[*]Info: You can vote every day!");
        getConfig().addDefault("DalbeRia.commands.vote.line8", "---[*]--[Vote]--[*]---");

        // copyDefaults copies only keys missing from the loaded file, so edited lines are kept;
        // saveConfig then writes them with the header, creating config.yml on first run.
        getConfig().options().copyDefaults(true);
        saveConfig();
        System.out.println("[DalbeRia] Successfully (re)loaded config.yml");
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args) {

        // p stays null for the console or command blocks, so the vote branch is skipped for them.
        Player p = null;

        if (sender instanceof Player) {
            p = (Player) sender;
        }

        // Returning false for non-player senders makes Bukkit show the command's usage text, while
        // players without permission get true and see nothing.
        if (cmd.getName().equalsIgnoreCase("vote") && p != null)  {
            if(p.hasPermission("dalberia.vote")) {
                p.sendMessage(ChatColor.GOLD + getConfig().getString("DalbeRia.commands.vote.line1"));
                p.sendMessage(ChatColor.AQUA + getConfig().getString("DalbeRia.commands.vote.line2"));
                p.sendMessage(ChatColor.RED + getConfig().getString("DalbeRia.commands.vote.line3"));
                p.sendMessage(ChatColor.AQUA + getConfig().getString("DalbeRia.commands.vote.line4"));
                p.sendMessage(ChatColor.AQUA + getConfig().getString("DalbeRia.commands.vote.line5"));
                p.sendMessage(ChatColor.AQUA + getConfig().getString("DalbeRia.commands.vote.line6"));
                p.sendMessage(ChatColor.AQUA + getConfig().getString("DalbeRia.commands.vote.line7"));
                p.sendMessage(ChatColor.GOLD + getConfig().getString("DalbeRia.commands.vote.line8"));
            }
            return true;
        }
        return false;
    }
}
