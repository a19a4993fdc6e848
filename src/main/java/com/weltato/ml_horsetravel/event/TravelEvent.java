/*
 * Carries the world and the travelling player for listeners of a plugin event. Bukkit looks up
 * listeners through the static getHandlerList, so both it and getHandlers return the one shared
 * list.
 */
package com.weltato.ml_horsetravel.event;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TravelEvent extends Event {
  private static final HandlerList handlers = new HandlerList();
  private World world;
  private Player passenger;

  public TravelEvent(World world, Player passenger) {
    this.world = world;
    this.passenger = passenger;
  }

  public World getWorld() {
    return this.world;
  }

  public Player getPassenger() {
    return this.passenger;
  }

  @Override
  public HandlerList getHandlers() {
    return handlers;
  }

  public static HandlerList getHandlerList() {
    return handlers;
  }
}
