// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class AttributeInstance {
    private double value;

    public void setValue(double value) {
        this.value = value;
    }
}
