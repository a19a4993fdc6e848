// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.craftbukkit.v1_12_R1;

import net.minecraft.server.v1_12_R1.Entity;

import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CraftWorld implements World {
    private final String name;
    private final net.minecraft.server.v1_12_R1.World handle = new net.minecraft.server.v1_12_R1.World(this);

    public CraftWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public net.minecraft.server.v1_12_R1.World getHandle() {
        return handle;
    }

    public CraftEntity addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        // Ignores the reason and fires no spawn event, unlike CraftBukkit, where the spawn can be
        // cancelled.
        handle.entities.add(entity);
        return entity.getBukkitEntity();
    }
}
