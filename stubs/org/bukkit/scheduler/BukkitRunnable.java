// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public void runTaskLater(JavaPlugin plugin, long delay) {
        // Unlike Bukkit, scheduling twice does not throw.
        plugin.getServer().runTaskLater(this, delay);
    }
}
