/*
 * Travel event that carries the source travel point along with the world and player given to
 * TravelEvent, and is shared by the source start and reached events.
 */
package com.weltato.ml_horsetravel.event;

import com.weltato.ml_horsetravel.TravelPoint;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class TravelSourceEvent extends TravelEvent {
  private TravelPoint travelPoint;

  public TravelSourceEvent(World world, Player passenger, TravelPoint travelPoint) {
    super(world, passenger);
    this.travelPoint = travelPoint;
  }
  
  public TravelPoint getTravelPoint() {
    return this.travelPoint;
  }
}
