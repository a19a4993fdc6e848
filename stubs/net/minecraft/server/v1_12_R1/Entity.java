// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;

public abstract class Entity {
    public final World world;
    public final List<Entity> passengers = new ArrayList<>();
    public CraftEntity bukkitEntity;
    public double locX;
    public double locY;
    public double locZ;
    public boolean dead;
    public boolean noGravity;
    public boolean invisible;

    public Entity(World world) {
        this.world = world;
    }

    // Moves the entity, carrying its riders along
    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
        // Minecraft does not move riders here; there they are repositioned when their vehicle
        // updates during its tick.
        for (Entity passenger : passengers)
            passenger.setPosition(x, y, z);
    }

    public void ejectPassengers() {
        passengers.clear();
    }

    public void die() {
        dead = true;
    }

    public CraftEntity getBukkitEntity() {
        return bukkitEntity != null ? bukkitEntity : CraftEntity.getEntity(this);
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void tick() { }
}
