// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Player;

// Starts the server with the players named in the arguments (NAME or NAME=perm1,perm2) and reads console commands
public class Main {

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        CraftWorld world = server.createWorld("world");
        for (String arg : args) {
            String[] player = arg.split("=", 2);
            server.addPlayer(player[0], world, player.length > 1 ? player[1].split(",") : new String[0]);
        }
        server.loadPlugin();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            if (line.trim().isEmpty())
                continue;
            server.dispatchCommand(server.getConsoleSender(), line);
            // Each console line is followed by a whole game minute of ticks, unlike CraftBukkit,
            // which ticks continuously.
            for (int tick = 0; tick < 1200; tick++)
                server.tick();
            for (Player player : server.getOnlinePlayers()) {
                Location location = player.getLocation();
                System.out.println(player.getName() + " is in " + location.getWorld().getName() + " at "
                        + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ());
            }
        }
    }
}
