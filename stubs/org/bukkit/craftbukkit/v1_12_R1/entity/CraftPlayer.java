// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.server.v1_12_R1.Entity;

import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

// A player who sees chat and effects on standard output
public class CraftPlayer extends CraftEntity implements Player {
    private final String name;
    private final List<String> permissions;
    private final List<PotionEffect> effects = new ArrayList<>();

    public CraftPlayer(CraftWorld world, String name, String... permissions) {
        super(new Entity(world.getHandle()) { });
        this.name = name;
        this.permissions = Arrays.asList(permissions);
        entity.setPosition(0, 64, 0);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only constructor names count; Bukkit also weighs op status.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Always adds and returns true, unlike Bukkit, which refuses an already active type.
        effects.add(effect);
        System.out.println("[" + name + "] effect " + effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return effects;
    }
}
