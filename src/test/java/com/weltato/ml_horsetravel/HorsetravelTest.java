/*
 * Checks what enabling and reloading the plugin produce: the default config.yml with its speed,
 * prefix and the village and harbour points, the two custom entities in the registry, and a reload
 * that drops each malformed point while keeping the valid ones. The point helper builds the YAML
 * for one travel point, indented two spaces, and these tests append it to the end of config.yml.
 */
package com.weltato.ml_horsetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weltato.ml_horsetravel.entity.EntityHorseMount;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;

import net.minecraft.server.v1_12_R1.EntityTypes;
import net.minecraft.server.v1_12_R1.MinecraftKey;

import org.junit.Test;

public class HorsetravelTest extends ServerTest {

    @Test
    public void enableWritesDefaultConfigAndRegistersEntities() {
        assertTrue(configFile().isFile());
        assertEquals(1.0, plugin.getSpeed(), 0);
        assertEquals("&6[HorseTravel] &r", plugin.getMessagePrefix());
        TravelPoint village = plugin.getTravelPoint("village");
        assertEquals(world, village.getWorld());
        // Station and teleport coordinates are joined into one string so that a single assertion
        // checks all six.
        assertEquals("0,64,10 0,64,50", village.getStationX() + "," + village.getStationY() + "," + village.getStationZ()
                + " " + village.getTeleportX() + "," + village.getTeleportY() + "," + village.getTeleportZ());
        assertEquals(100, village.getBlindnessDuration());
        assertEquals(30, village.getBlindnessDelay());
        assertEquals(120, plugin.getTravelPoint("harbour").getStationX());

        // Each class is stored under its name with its Type's id: 100 for the travel horse and 30
        // for the mount.
        assertEquals(EntityTravelHorse.class, EntityTypes.b.get(new MinecraftKey("travel_horse")));
        assertEquals(100, EntityTypes.b.a(EntityTravelHorse.class));
        assertEquals(EntityHorseMount.class, EntityTypes.b.get(new MinecraftKey("travel_horse_mount")));
        assertEquals(30, EntityTypes.b.a(EntityHorseMount.class));
    }

    @Test
    public void reloadSkipsBrokenPointsAndRefusesMixedWorlds() throws Exception {
        // With a second world present, 'portal' is refused for spanning two worlds rather than for
        // naming an unknown world.
        server.createWorld("nether");
        // Each bad point breaks one rule: an unknown world, a non-numeric Y, duration or delay,
        // two worlds, three coordinates, or an empty section.
        appendToConfig(point("lost", "nowhere,0,64,0", "world,0,64,9", "5", "1")
                + point("crooked", "world,0,sixty,0", "world,0,64,9", "5", "1")
                + point("dark", "world,0,64,0", "world,0,64,9", "long", "1")
                + point("late", "world,0,64,0", "world,0,64,9", "5", "soon")
                + point("portal", "world,0,64,0", "nether,0,64,9", "5", "1")
                + point("short", "world,0,64", "world,0,64,9", "5", "1") + "  bare: {}\n"
                + point("mill", "world,5,64,5", "world,5,64,9", "2", "0.5"));
        plugin.reloadConfiguration();
        assertNull(plugin.getTravelPoint("lost"));
        assertNull(plugin.getTravelPoint("crooked"));
        assertNull(plugin.getTravelPoint("dark"));
        assertNull(plugin.getTravelPoint("late"));
        assertNull(plugin.getTravelPoint("portal"));
        assertNull(plugin.getTravelPoint("short"));
        assertNull(plugin.getTravelPoint("bare"));
        // 'mill' still loads, and its delay of 0.5 in the file comes back as 10, twenty times the
        // written value.
        assertEquals(10, plugin.getTravelPoint("mill").getBlindnessDelay());
        // Points from the default config survive the reload.
        assertEquals(10, plugin.getTravelPoint("village").getStationZ());
        assertTrue(output().contains("[WARNING] [HorseTravel] TravelPoint 'crooked' station creation error: Illegal Y value 'sixty'!"));
    }

    static String point(String id, String station, String teleport, String duration, String delay) {
        return "  " + id + ":\n    station: " + station + "\n    teleport: " + teleport
                + "\n    blindness:\n      duration: " + duration + "\n      delay: " + delay
                + "\n    arrival_message: 'Welcome'\n    departure_message: ''\n";
    }
}
