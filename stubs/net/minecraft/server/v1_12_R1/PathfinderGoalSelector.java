// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class PathfinderGoalSelector {
    private final LinkedHashSet<PathfinderGoal> b = new LinkedHashSet<>();
    private final LinkedHashSet<PathfinderGoal> c = new LinkedHashSet<>();

    public void a(int priority, PathfinderGoal goal) {
        // Priority is ignored here, unlike the server.
        b.add(goal);
    }

    // Runs each goal whose a() holds and is still in b, then ticks the running ones; a goal may change the sets meanwhile
    public void tick() {
        for (PathfinderGoal goal : new ArrayList<>(b)) {
            if (goal.a() && b.contains(goal))
                c.add(goal);
            else
                c.remove(goal);
        }
        for (PathfinderGoal goal : new ArrayList<>(c))
            goal.e();
    }
}
