/*
 * Starts a ride when run from the console with a player name, an origin point id and a destination
 * point id. After checking the player, their travel permission and both point ids, it spawns a
 * custom horse that carries the player and both points. It also spawns an armor stand tied to the
 * origin, seats the player on the stand and seats the stand on the horse. Player senders are
 * ignored entirely.
 */
package com.weltato.ml_horsetravel.command;

import com.weltato.ml_horsetravel.Horsetravel;
import com.weltato.ml_horsetravel.TravelPoint;
import com.weltato.ml_horsetravel.entity.EntityHorseMount;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftArmorStand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftHorse;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CommandSpawnHorse implements CommandExecutor {
    private Horsetravel plugin;

    public CommandSpawnHorse() {
        plugin = Horsetravel.getInstance();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console command
        if (sender instanceof ConsoleCommandSender) {
            // Expected order is player name, origin id, destination id; for example "Steve spawn
            // market".
            if (args.length == 3) {
                Player player = Bukkit.getPlayer(args[0]);
                if (player == null) {
                    plugin.getLogger().warning("Player '" + args[0] + "' not found!");
                    // Lookup failures are reported only in the server log, not to the player.
                    return true; // return true so usage is not shown
                }

                if (!player.hasPermission("horsetravel.use")) {
                    plugin.getLogger().warning("Player '" + ChatColor.stripColor(player.getName()) + "' does not have the permission to travel!");
                    return true;
                }

                TravelPoint origin = Horsetravel.getInstance().getTravelPoint(args[1]);
                if (origin == null) {
                    plugin.getLogger().warning("TravelPoint '" + args[1] + "' not found!");
                    return true;
                }

                TravelPoint destination = Horsetravel.getInstance().getTravelPoint(args[2]);
                if (destination == null) {
                    plugin.getLogger().warning("TravelPoint '" + args[2] + "' not found!");
                    return true;
                }

                plugin.getLogger().info("Player '" + ChatColor.stripColor(player.getName()) + "' is travelling from '" + origin.getPointId() + "' to '" + destination.getPointId() + "'.");

                // Start player travel
                CraftWorld world = (CraftWorld)player.getWorld();

                // Create horse mount
                EntityTravelHorse horse = new EntityTravelHorse(world.getHandle(), player, origin, destination);
                // The cast relies on the custom entity being a horse type.
                CraftHorse craftHorse = (CraftHorse)world.addEntity(horse, CreatureSpawnEvent.SpawnReason.CUSTOM);

                craftHorse.setAge(1);

                // Create mount
                EntityHorseMount mount = new EntityHorseMount(world.getHandle(), origin);
                // The cast relies on this custom entity being an armor stand.
                CraftArmorStand craftMount = (CraftArmorStand) world.addEntity(mount, CreatureSpawnEvent.SpawnReason.CUSTOM);
                // The player rides the armor stand and the stand rides the horse, so the player
                // sits one layer above the horse.
                craftMount.addPassenger(player);
                craftHorse.addPassenger(craftMount);
            } else if (args.length < 3) {
                plugin.getLogger().warning("Too few arguments!");
            } else {
                plugin.getLogger().warning("Too many arguments!");
            }
        }
        // Always true, even on wrong argument counts, so Bukkit never prints the usage text.
        return true;
    }
}
