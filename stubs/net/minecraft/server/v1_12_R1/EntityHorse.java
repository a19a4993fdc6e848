// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityHorse extends Entity {
    public final PathfinderGoalSelector goalSelector = new PathfinderGoalSelector();
    private final NavigationAbstract navigation = new NavigationAbstract(this);
    private final Map<String, AttributeInstance> attributes = new HashMap<>();
    public int age;

    public EntityHorse(World world) {
        super(world);
        initAttributes();
    }

    protected void initAttributes() { }

    public AttributeInstance getAttributeInstance(String attribute) {
        // The game gives null for an attribute that was never registered; this stub creates one on
        // demand.
        return attributes.computeIfAbsent(attribute, name -> new AttributeInstance());
    }

    public NavigationAbstract getNavigation() {
        return navigation;
    }

    @Override
    public void tick() {
        goalSelector.tick();
        navigation.tick();
    }
}
