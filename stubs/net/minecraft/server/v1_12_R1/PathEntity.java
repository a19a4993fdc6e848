// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

// A path that runs straight to its end point
public class PathEntity {
    final double x;
    final double y;
    final double z;

    PathEntity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
