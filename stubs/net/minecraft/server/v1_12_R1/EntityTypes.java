// Plain stand-in for the Minecraft 1.12.2 server.
package net.minecraft.server.v1_12_R1;

import java.util.HashSet;
import java.util.Set;

// The entity registry
public class EntityTypes {
    public static final RegistryMaterials<MinecraftKey, Class<? extends Entity>> b = new RegistryMaterials<>();
    public static final Set<MinecraftKey> d = new HashSet<>();
}
