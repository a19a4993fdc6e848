// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHorse;

public class CraftHorse extends CraftEntity {

    public CraftHorse(Entity entity) {
        super(entity);
    }

    public void setAge(int age) {
        ((EntityHorse) entity).age = age;
    }
}
