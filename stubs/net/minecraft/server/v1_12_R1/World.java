// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    private final CraftWorld world;

    public World(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    // Ticks each living entity, then drops the dead ones
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.dead)
                entity.tick();
        }
        entities.removeIf(entity -> entity.dead);
    }
}
