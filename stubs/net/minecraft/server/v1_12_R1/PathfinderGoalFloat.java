// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class PathfinderGoalFloat extends PathfinderGoal {

    public PathfinderGoalFloat(Entity entity) { }

    // Keeps the entity afloat in water; this world has none
    @Override
    public boolean a() {
        return false;
    }
}
