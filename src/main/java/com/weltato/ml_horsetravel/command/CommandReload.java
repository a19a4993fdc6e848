/*
 * Reloads the plugin configuration when run from the console or by a player with the
 * horsetravel.reload permission. Players without that permission get no feedback.
 */
package com.weltato.ml_horsetravel.command;

import com.weltato.ml_horsetravel.Horsetravel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandReload implements CommandExecutor {
    private Horsetravel plugin;

    public CommandReload() {
        plugin = Horsetravel.getInstance();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Compares the exact label used, so the command only acts when typed under that name.
        if (label.equals("reloadhorsetravel")) {
            if (sender instanceof Player) {
                Player player = (Player)sender;
                if (player.hasPermission("horsetravel.reload")) {
                    plugin.reloadConfiguration();
                    plugin.getLogger().info("Configuration reloaded");
                    player.sendMessage(ChatColor.GREEN + "HorseTravel configuration reloaded!");
                }
            } else if (sender instanceof ConsoleCommandSender) {
                // Console reloads are only logged; no chat reply is sent.
                plugin.reloadConfiguration();
                plugin.getLogger().info("Configuration reloaded");
            }
        }

        // Always true, so Bukkit never prints the usage text, even when nothing was done.
        return true;
    }
}
