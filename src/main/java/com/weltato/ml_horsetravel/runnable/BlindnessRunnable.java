/*
 * Scheduled Bukkit task that, when it runs, blinds one player for a duration fixed at
 * construction.
 */
package com.weltato.ml_horsetravel.runnable;

import com.weltato.ml_horsetravel.Horsetravel;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class BlindnessRunnable extends BukkitRunnable {
    private final Horsetravel plugin;
    private Player player;
    private int duration;

    public BlindnessRunnable(Horsetravel plugin, Player player, int duration) {
        this.plugin = plugin;
        this.player = player;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The duration is counted in server ticks, as PotionEffect expects, and the amplifier is
        // the fixed value 10000 on every run.
        player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, this.duration, 10000));
    }
}
