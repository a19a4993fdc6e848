// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public abstract class PathfinderGoal {

    // Whether the goal should run now
    public abstract boolean a();

    // One tick of the running goal
    public void e() { }
}
