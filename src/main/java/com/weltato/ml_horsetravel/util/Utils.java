/*
 * Static helpers that test whether text parses as a number, test whether two locations share a
 * block, and read a private field by reflection.
 */
package com.weltato.ml_horsetravel.util;

import java.lang.reflect.Field;

import org.bukkit.Location;

public class Utils {

    /**
     * Null also gives false, because Integer.parseInt throws NumberFormatException for it.
     */
    public static boolean tryParseInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean tryParseDouble(String value) {
        try {
            Double.parseDouble(value);
            // Double.parseDouble throws NullPointerException on null, which is why there is a
            // second catch.
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    // Whether current stands in the block of target
    public static boolean evalLocation(Location target, Location current) {
        // Coordinates are floored, so an x of 4.9 and one of 4.0 share block 4, while -0.1 falls
        // in block -1.
        return target.getWorld().equals(current.getWorld())
                && target.getBlockX() == current.getBlockX()
                && target.getBlockY() == current.getBlockY()
                && target.getBlockZ() == current.getBlockZ();
    }

    public static Object getPrivateField(String name, Class<?> owner, Object object) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read field '" + name + "' of " + owner.getName(), e);
        }
    }
}
