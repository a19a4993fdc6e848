// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends Entity, CommandSender {
    String getName();

    boolean hasPermission(String permission);

    boolean addPotionEffect(PotionEffect effect);
}
