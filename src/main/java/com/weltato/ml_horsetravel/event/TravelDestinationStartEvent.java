/*
 * Raised by the destination goal on its first a call, which makes no location check at all.
 */
package com.weltato.ml_horsetravel.event;

import com.weltato.ml_horsetravel.TravelPoint;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class TravelDestinationStartEvent extends TravelDestinationEvent {
  
  public TravelDestinationStartEvent(World world, Player passenger, TravelPoint travelPoint) {
    super(world, passenger, travelPoint);
  }
}
