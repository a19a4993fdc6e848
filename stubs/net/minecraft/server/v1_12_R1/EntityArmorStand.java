// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class EntityArmorStand extends Entity {
    public boolean marker;

    public EntityArmorStand(World world) {
        super(world);
    }

    public void setMarker(boolean marker) {
        this.marker = marker;
    }
}
