/*
 * Drives journeys through console commands and game ticks. It checks the spawned horse with its
 * invisible marker mount and rider, the messages and blindness the player gets, where the player
 * ends up and the order of the travel events. Further cases cover a point with no departure
 * message or blindness, two journeys at once, and the warnings for refused commands.
 */
package com.weltato.ml_horsetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltato.ml_horsetravel.entity.EntityHorseMount;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;
import com.weltato.ml_horsetravel.event.TravelDestinationEvent;
import com.weltato.ml_horsetravel.event.TravelEvent;
import com.weltato.ml_horsetravel.event.TravelSourceEvent;
import com.weltato.ml_horsetravel.event.TravelSourceReachedEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

public class TravelTest extends ServerTest {

    /**
     * Records each travel event as class name, point id, passenger and world, in firing order; an
     * event that is neither a source nor a destination event would fail the cast.
     */
    public static class EventLog implements Listener {
        final List<String> events = new ArrayList<>();

        @EventHandler
        public void onTravel(TravelEvent event) {
            TravelPoint point = event instanceof TravelSourceEvent ? ((TravelSourceEvent) event).getTravelPoint()
                    : ((TravelDestinationEvent) event).getTravelPoint();
            events.add(event.getClass().getSimpleName() + " " + point.getPointId() + " " + event.getPassenger().getName()
                    + " " + event.getWorld().getName());
        }
    }

    private String place(CraftEntity entity) {
        Location location = entity.getLocation();
        return location.getBlockX() + "," + location.getBlockY() + "," + location.getBlockZ();
    }

    @Test
    public void horseCarriesPlayerFromStationToStation() {
        EventLog log = new EventLog();
        server.getPluginManager().registerEvents(log, plugin);
        // Discards the startup output.
        output();
        console("horsetravel Steve village harbour");
        assertEquals("[INFO] [HorseTravel] Player 'Steve' is travelling from 'village' to 'harbour'.\n", output());
        // The horse is the world's first entity, the mount rides the horse and Steve rides the
        // mount.
        EntityTravelHorse horse = (EntityTravelHorse) world.getHandle().entities.get(0);
        EntityHorseMount mount = (EntityHorseMount) horse.passengers.get(0);
        assertEquals(1, horse.age);
        assertTrue(mount.invisible && mount.marker);
        assertEquals(((CraftPlayer) steve).getHandle(), mount.passengers.get(0));
        // Riding starts at the village station, 0,64,10.
        assertEquals("0,64,10", place((CraftPlayer) steve));

        gameMinute();
        // The blindness lasts village's configured 100 ticks, and the departure and arrival
        // messages carry the coloured prefix.
        assertEquals("[Steve] \u00A76[HorseTravel] \u00A7r\u00A7eYou are leaving the village.\n"
                + "[Steve] effect BLINDNESS for 100 ticks, amplifier 10000\n"
                + "[Steve] \u00A76[HorseTravel] \u00A7r\u00A7aWelcome to the harbour!\n", output());
        assertEquals("120,64,10", place((CraftPlayer) steve));
        // Horse and mount are gone from the world, and Steve has been let off the mount.
        assertTrue(world.getHandle().entities.isEmpty());
        assertTrue(mount.passengers.isEmpty());
        // Each point fires a start event and then a reached event, with the source before the
        // destination.
        assertEquals("[TravelSourceStartEvent village Steve world, TravelSourceReachedEvent village Steve world, "
                + "TravelDestinationStartEvent harbour Steve world, TravelDestinationReachedEvent harbour Steve world]",
                log.events.toString());

        // A repeated source-reached event for Steve after the trip must not move the finished
        // horse, which stays where it stopped.
        server.getPluginManager().callEvent(new TravelSourceReachedEvent(world, steve, plugin.getTravelPoint("village")));
        assertEquals("120,64,10", place(horse.getBukkitEntity()));
    }

    @Test
    public void missingMessageAndNoBlindnessAreNotGiven() throws Exception {
        // 'mill' has a blindness duration of 0 and no departure_message line at all.
        appendToConfig(HorsetravelTest.point("mill", "world,5,64,5", "world,5,64,9", "0", "1")
                .replace("    departure_message: ''\n", ""));
        plugin.reloadConfiguration();
        output();
        console("horsetravel Steve mill village");
        gameMinute();
        // Only the travel log line and the arrival greeting are printed, and Steve has no potion
        // effect.
        assertEquals("[INFO] [HorseTravel] Player 'Steve' is travelling from 'mill' to 'village'.\n"
                + "[Steve] \u00A76[HorseTravel] \u00A7r\u00A7aWelcome to the village!\n", output());
        assertTrue(((CraftPlayer) steve).getActivePotionEffects().isEmpty());
    }

    @Test
    public void eachHorseHeedsOnlyItsOwnPassengersEvents() throws Exception {
        appendToConfig(HorsetravelTest.point("mill", "world,5,64,5", "world,5,64,9", "0", "1")
                + HorsetravelTest.point("farm", "world,9,64,5", "world,9,64,9", "0", "1"));
        plugin.reloadConfiguration();
        server.addPlayer("Notch", world, "horsetravel.use");
        console("horsetravel Steve village harbour");
        console("horsetravel Notch mill farm");
        // After 20 ticks Notch has reached the farm station four blocks away, while Steve, twenty
        // blocks past 0,64,10, is still riding, so the other arrival did not end his journey.
        for (int tick = 0; tick < 20; tick++)
            server.tick();
        assertEquals("9,64,5", place((CraftPlayer) server.getPlayer("Notch")));
        assertEquals("0,64,30", place((CraftPlayer) steve));
        gameMinute();
        assertEquals("120,64,10", place((CraftPlayer) steve));
    }

    @Test
    public void refusedCommandsWarnAndSpawnNothing() {
        // Each row pairs a console command with the warning it must log after the plugin's prefix.
        String[][] refusals = {
            {"horsetravel Steve village", "Too few arguments!"},
            {"horsetravel Steve village harbour mill", "Too many arguments!"},
            {"horsetravel Herobrine village harbour", "Player 'Herobrine' not found!"},
            {"horsetravel Alex village harbour", "Player 'Alex' does not have the permission to travel!"},
            {"horsetravel Steve mill harbour", "TravelPoint 'mill' not found!"},
            {"horsetravel Steve village mill", "TravelPoint 'mill' not found!"},
        };
        output();
        for (String[] refusal : refusals) {
            console(refusal[0]);
            assertEquals("[WARNING] [HorseTravel] " + refusal[1] + "\n", output());
        }
        // None of the refused commands left an entity in the world.
        assertTrue(world.getHandle().entities.isEmpty());
    }
}
