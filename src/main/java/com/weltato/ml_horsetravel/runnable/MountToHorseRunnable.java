/*
 * Scheduled Bukkit task that seats a player in a rideable minecart and then that minecart on a
 * horse, using version-specific CraftBukkit classes.
 */
package com.weltato.ml_horsetravel.runnable;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftHorse;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftMinecartRideable;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class MountToHorseRunnable extends BukkitRunnable {
    private CraftHorse craftHorse;
    private CraftMinecartRideable craftMount;
    private Player player;

    public MountToHorseRunnable(CraftHorse craftHorse, CraftMinecartRideable craftMount, Player player) {
        this.craftHorse = craftHorse;
        this.craftMount = craftMount;
        this.player = player;
    }

    @Override
    public void run() {
        // The player boards first, so the horse then carries the cart with the player already in
        // it.
        this.craftMount.addPassenger(this.player);
        this.craftHorse.addPassenger(this.craftMount);
    }
}
