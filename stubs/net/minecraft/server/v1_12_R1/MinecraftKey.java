// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

public class MinecraftKey {
    private final String key;

    public MinecraftKey(String key) {
        // The game lowercases keys and gives them a namespace; this stub keeps the text as given.
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MinecraftKey && ((MinecraftKey) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
