/*
 * Loads travel points from the plugin config and exposes them, along with horse speed and a chat
 * prefix, through a static instance that the listener and command classes fetch in their
 * constructors. onEnable sets that instance before anything else, so those objects can read it
 * when they are built. It then loads the config and registers the listener, both commands and two
 * custom entity types. reloadConfiguration rebuilds every setting from the config file and can run
 * again later through the reload command. Points that fail any parsing step are logged and left
 * out, so lookups for them return null.
 */
package com.weltato.ml_horsetravel;

import com.weltato.ml_horsetravel.command.CommandReload;
import com.weltato.ml_horsetravel.command.CommandSpawnHorse;
import com.weltato.ml_horsetravel.entity.EntityHorseMount;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;
import com.weltato.ml_horsetravel.exception.NotSameWorldException;
import com.weltato.ml_horsetravel.util.NMSUtils;
import com.weltato.ml_horsetravel.util.Utils;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class Horsetravel extends JavaPlugin {
    /**
     * Set in onEnable; stays null until the plugin is enabled, so getInstance must not be relied
     * on before that.
     */
    private static Horsetravel instance;

    /**
     * Keyed by the config section name of each point; replaced with a fresh map on every reload.
     */
    private HashMap<String, TravelPoint> travelPoints;
    private double speed;
    private String messagePrefix;

    /**
     * Compared with exact double equality against the parsed config_version, so "1.10" matches but
     * "1.1.0" fails to parse at all.
     */
    private static final double configVersion = 1.1;

    @Override
    public void onEnable() {
        // Must come first: the listener and command constructors below read getInstance().
        instance = this;

        // Writes the bundled config only when no config file exists yet, so reloadConfiguration
        // always has a file to read.
        saveDefaultConfig();

        reloadConfiguration();

        getServer().getPluginManager().registerEvents(new TravelListener(), this);
        getCommand("horsetravel").setExecutor(new CommandSpawnHorse());
        getCommand("reloadhorsetravel").setExecutor(new CommandReload());

        // Register custom entities
        NMSUtils.registerEntity("travel_horse", NMSUtils.Type.HORSE, EntityTravelHorse.class, false);
        NMSUtils.registerEntity("travel_horse_mount", NMSUtils.Type.ARMOR_STAND, EntityHorseMount.class, false);
    }

    /**
     * Returns null for an unknown id, including points skipped during loading; callers must check.
     */
    public TravelPoint getTravelPoint(String id) {
        if (travelPoints.containsKey(id))
            return travelPoints.get(id);
        return null;
    }

    /**
     * Rereads the config file and rebuilds all settings; a version mismatch only warns, and
     * parsing carries on regardless.
     */
    public void reloadConfiguration() {
        reloadConfig();

        // check version
        String ver = getConfig().getString("config_version");

        if (!Utils.tryParseDouble(ver)) {
            getLogger().warning("Could not parse configVersion! Something is wrong!");
        } else {
            double version = Double.parseDouble(ver);
            if (version != configVersion) {
                getLogger().warning("------------------------------------------------------------------------------");
                getLogger().warning("You do not have the configuration version required by this version of HorseTravel!");
                getLogger().warning("We suggest you back up your config and delete the file so HorseTravel can generate a new one for you.");
                getLogger().warning(" ");
                getLogger().warning("We will try to parse your current config now...");
                getLogger().warning("------------------------------------------------------------------------------");
            }
        }

        // A new map drops every point from the previous load, so a point removed or broken in the
        // file disappears on reload.
        travelPoints = new HashMap<>();
        speed = getConfig().getDouble("horsespeed");
        messagePrefix = getConfig().getString("message_prefix");

        ConfigurationSection travelPointCollection = getConfig().getConfigurationSection("travelpoints");
        // These hold values across loop iterations, but each one is reassigned before it is used,
        // so stale values from an earlier point never leak into a later one.
        int x = 0;
        int y = 0;
        int z = 0;
        int blindDur = 0;
        double blindDel = 0D;
        for (String key : travelPointCollection.getKeys(false)) {
            ConfigurationSection travelPointSection = travelPointCollection.getConfigurationSection(key);

            // Both entries use the form "world,x,y,z"; for example "world,100,64,-20" splits into
            // four parts. Parts after the fourth are ignored.
            String[] station = travelPointSection.getString("station", "").split(",");
            String[] teleport = travelPointSection.getString("teleport", "").split(",");
            // A missing entry defaults to "", which splits into one part and so fails this check.
            if (station.length < 4 || teleport.length < 4) {
                getLogger().warning("TravelPoint '" + key + "' station or teleport format error!");
                continue;
            }

            // station location
            World world = Bukkit.getWorld(station[0]);
            if (world == null) {
                getLogger().warning("TravelPoint '" + key + "' station creation error: World '" + station[0] + "' not found!");
                continue;
            }

            String value = station[1];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' station creation error: Illegal X value '" + value + "'!");
                continue;
            } else {
                x = Integer.parseInt(value);
            }

            value = station[2];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' station creation error: Illegal Y value '" + value + "'!");
                continue;
            } else {
                y = Integer.parseInt(value);
            }

            value = station[3];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' station creation error: Illegal Z value '" + value + "'!");
                continue;
            } else {
                z = Integer.parseInt(value);
            }

            Location stationLoc = new Location(world, x, y, z);

            // teleport location
            world = Bukkit.getWorld(teleport[0]);
            if (world == null) {
                getLogger().warning("TravelPoint '" + key + "' teleport creation error: World '" + teleport[0] + "' not found!");
                continue;
            }

            value = teleport[1];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' teleport creation error: Illegal X value '" + value + "'!");
                continue;
            } else {
                x = Integer.parseInt(value);
            }

            value = teleport[2];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' teleport creation error: Illegal Y value '" + value + "'!");
                continue;
            } else {
                y = Integer.parseInt(value);
            }

            value = teleport[3];
            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' teleport creation error: Illegal Z value '" + value + "'!");
                continue;
            } else {
                z = Integer.parseInt(value);
            }

            Location teleportLoc = new Location(world, x, y, z);

            // Read as a string so a non-number is logged instead of silently becoming 0;
            // TravelPoint multiplies it by 20.
            value = travelPointSection.getString("blindness.duration");

            if (!Utils.tryParseInt(value)) {
                getLogger().warning("TravelPoint '" + key + "' blindness duration format error!");
                continue;
            } else {
                blindDur = Integer.parseInt(value);
            }

            // May be fractional, for example 1.5, which TravelPoint turns into 30.
            value = travelPointSection.getString("blindness.delay");

            if (!Utils.tryParseDouble(value)) {
                getLogger().warning("TravelPoint '" + key + "' blindness delay format error!");
                continue;
            } else {
                blindDel = Double.parseDouble(value);
            }

            // An empty message means none is sent; TravelListener checks for "".
            String arrivalMsg = travelPointSection.getString("arrival_message", "");
            String departMsg = travelPointSection.getString("departure_message", "");

            TravelPoint travelPoint;
            // The constructor rejects a station and teleport in different worlds, and that point
            // is skipped.
            try {
                travelPoint = new TravelPoint(key, stationLoc, teleportLoc, blindDur, blindDel, arrivalMsg, departMsg);
            } catch (NotSameWorldException e) {
                getLogger().warning(e.getMessage());
                continue;
            }
            travelPoints.put(key, travelPoint);
        }
    }

    public static Horsetravel getInstance() { return instance; }

    public double getSpeed() {
        return speed;
    }

    public String getMessagePrefix() { return messagePrefix; }
}
