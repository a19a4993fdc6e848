/*
 * Creates an armor stand at a travel point's station coordinates and makes it invisible,
 * gravity-free and a marker; the one-argument constructor sets none of this.
 */
package com.weltato.ml_horsetravel.entity;

import com.weltato.ml_horsetravel.TravelPoint;

import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.World;

public class EntityHorseMount extends EntityArmorStand {
  
  public EntityHorseMount(World world) {
    super(world);
  }
  
  public EntityHorseMount(World world, TravelPoint travelPoint) {
    this(world);
    setPosition(travelPoint.getStationX(), travelPoint.getStationY(), travelPoint.getStationZ());
    setNoGravity(true);
    setInvisible(true);
    setMarker(true);
  }
}
