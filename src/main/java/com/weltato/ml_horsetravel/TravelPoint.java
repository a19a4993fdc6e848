/*
 * Holds one configured route point: a station location, a teleport location in the same world,
 * optional arrival and departure messages, and blindness timing. The constructor converts the
 * timing from config units to server ticks.
 */
package com.weltato.ml_horsetravel;

import com.weltato.ml_horsetravel.exception.NotSameWorldException;

import org.bukkit.Location;
import org.bukkit.World;

public class TravelPoint {
    private String pointId;

    private Location station;
    private Location teleport;

    private int blindnessDuration;
    private long blindnessDelay;
    private String arrivalMsg;
    private String departMsg;

    /**
     * Throws NotSameWorldException when the two locations' worlds differ; reloadConfiguration
     * catches it and skips the point.
     */
    public TravelPoint(String pointId, Location station, Location teleport, int blindnessDuration, double blindnessDelay, String arrivalMsg, String departMsg) {
        this.pointId = pointId;
        this.station = station;
        this.teleport = teleport;

        if (!station.getWorld().equals(teleport.getWorld()))
            throw new NotSameWorldException("TravelPoint '" + pointId + "' locations are not in same world!");

        this.arrivalMsg = arrivalMsg;
        this.departMsg = departMsg;

        // A negative duration turns off blindness completely, clearing the delay too.
        if (blindnessDuration < 0) {
            this.blindnessDuration = 0;
            this.blindnessDelay = 0;
        } else {
            // There are 20 ticks per second, so 3 becomes 60. A zero duration keeps its delay, but
            // the listener skips it anyway.
            this.blindnessDuration = blindnessDuration * 20;
            // The cast truncates: 0.33 gives 6.6, which is stored as 6 ticks.
            this.blindnessDelay = (long) (blindnessDelay * 20);
        }
    }

    public String getPointId() { return pointId; }

    public Location getStation() { return station; }

    public Location getTeleport() { return teleport; }

    /**
     * The teleport location shares this world, as the constructor enforces.
     */
    public World getWorld() { return station.getWorld(); }

    public int getStationX() { return station.getBlockX(); }

    public int getStationY() { return station.getBlockY(); }

    public int getStationZ() { return station.getBlockZ(); }

    public int getTeleportX() { return teleport.getBlockX(); }

    public int getTeleportY() { return teleport.getBlockY(); }

    public int getTeleportZ() { return teleport.getBlockZ(); }

    public long getBlindnessDelay() { return blindnessDelay; }

    public int getBlindnessDuration() { return blindnessDuration; }

    public String getArrivalMsg() { return arrivalMsg; }

    public String getDepartMsg() { return departMsg; }
}
