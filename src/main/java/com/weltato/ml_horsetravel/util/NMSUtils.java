/*
 * Adds a custom entity class to the server's entity registry under a name, paired with the id held
 * by the chosen Type.
 */
package com.weltato.ml_horsetravel.util;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityTypes;
import net.minecraft.server.v1_12_R1.MinecraftKey;

public class NMSUtils {

    public enum Type {
        HORSE(100),
        ARMOR_STAND(30);

        private final int networkId;

        Type(int networkId) {
            this.networkId = networkId;
        }
    }

    public static void registerEntity(String name, Type type, Class<? extends Entity> customClass, boolean override) {
        MinecraftKey key = new MinecraftKey(name);
        // Unless override is set, a name that is already registered is left as it is.
        if (!override && EntityTypes.b.get(key) != null)
            return;
        EntityTypes.b.a(type.networkId, key, customClass);
        EntityTypes.d.add(key);
    }
}
