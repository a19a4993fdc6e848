// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class GenericAttributes {
    public static final String maxHealth = "maxHealth";
    public static final String h = "h";
}
