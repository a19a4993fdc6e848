// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {

    public enum SpawnReason {
        CUSTOM
    }
}
