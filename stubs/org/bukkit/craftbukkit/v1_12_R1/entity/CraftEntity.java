// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.EntityHorse;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;

public class CraftEntity implements org.bukkit.entity.Entity {
    protected final Entity entity;

    public CraftEntity(Entity entity) {
        this.entity = entity;
        entity.bukkitEntity = this;
    }

    public static CraftEntity getEntity(Entity entity) {
        // Only horses and armor stands get a subclass, unlike CraftBukkit, which maps many more
        // types.
        if (entity instanceof EntityHorse)
            return new CraftHorse(entity);
        if (entity instanceof EntityArmorStand)
            return new CraftArmorStand(entity);
        return new CraftEntity(entity);
    }

    public Entity getHandle() {
        return entity;
    }

    @Override
    public CraftWorld getWorld() {
        return entity.world.getWorld();
    }

    @Override
    public Location getLocation() {
        return new Location(getWorld(), entity.locX, entity.locY, entity.locZ);
    }

    // The passenger sits on this entity and moves with it
    @Override
    public boolean addPassenger(org.bukkit.entity.Entity passenger) {
        // Always mounts and returns true, unlike CraftBukkit, where mounting can be refused.
        Entity rider = ((CraftEntity) passenger).getHandle();
        entity.passengers.add(rider);
        rider.setPosition(entity.locX, entity.locY, entity.locZ);
        return true;
    }
}
