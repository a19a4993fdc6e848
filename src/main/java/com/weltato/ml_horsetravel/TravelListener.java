/*
 * Reacts to the two travel events by sending the point's departure or arrival message to the
 * passenger and, on departure, scheduling the blindness task. Messages get the plugin prefix and
 * have '&' color codes translated.
 */
package com.weltato.ml_horsetravel;

import com.weltato.ml_horsetravel.event.TravelDestinationReachedEvent;
import com.weltato.ml_horsetravel.event.TravelSourceStartEvent;
import com.weltato.ml_horsetravel.runnable.BlindnessRunnable;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class TravelListener implements Listener {
    /**
     * Static, but reassigned on each construction from the plugin instance.
     */
    private static Horsetravel plugin;

    public TravelListener() {
        plugin = Horsetravel.getInstance();
    }

    @EventHandler
    public void onTravelSourceStart(TravelSourceStartEvent event) {
        String departMsg = event.getTravelPoint().getDepartMsg();
        if (!departMsg.equals("")) {
            event.getPassenger().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getMessagePrefix() + departMsg));
        }

        // Run blindness runnable
        int duration = event.getTravelPoint().getBlindnessDuration();
        // A zero or negative configured duration ends up as 0, so no task is scheduled.
        if (duration > 0) {
            BlindnessRunnable blindnessRunnable = new BlindnessRunnable(plugin, event.getPassenger(), duration);
            // The delay is also in ticks; for example, a configured 1.5 becomes a 30 tick wait.
            blindnessRunnable.runTaskLater(plugin, event.getTravelPoint().getBlindnessDelay());
        }
    }

    @EventHandler
    public void onTravelDestinationReached(TravelDestinationReachedEvent event) {
        String arrivalMsg = event.getTravelPoint().getArrivalMsg();
        if (!arrivalMsg.equals("")) {
            event.getPassenger().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getMessagePrefix() + arrivalMsg));
        }
    }
}
