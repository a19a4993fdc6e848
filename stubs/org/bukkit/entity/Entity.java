// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    World getWorld();

    Location getLocation();

    boolean addPassenger(Entity passenger);
}
