/*
 * Raised once the horse is at the source's teleport point, and the travel horse reacts by jumping
 * to the destination.
 */
package com.weltato.ml_horsetravel.event;

import com.weltato.ml_horsetravel.TravelPoint;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class TravelSourceReachedEvent extends TravelSourceEvent {
  
  public TravelSourceReachedEvent(World world, Player passenger, TravelPoint travelPoint) {
    super(world, passenger, travelPoint);
  }
}
