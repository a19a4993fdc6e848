/*
 * Drives a travel horse toward the source's teleport point and raises a start event and a reached
 * event, each at most once per goal instance. Its e passes the teleport coordinates and the speed
 * to the horse's navigation, while a always returns true and does the event bookkeeping.
 */
package com.weltato.ml_horsetravel.pathfindergoal;

import com.weltato.ml_horsetravel.TravelPoint;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;
import com.weltato.ml_horsetravel.event.TravelSourceReachedEvent;
import com.weltato.ml_horsetravel.event.TravelSourceStartEvent;
import com.weltato.ml_horsetravel.util.Utils;

import net.minecraft.server.v1_12_R1.PathEntity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PathfinderGoalTravelSource extends PathfinderGoalTravel {
  private boolean hasStarted = false;
  private boolean hasReached = false;
  
  public PathfinderGoalTravelSource(EntityTravelHorse travelHorse, Player passenger, TravelPoint travelPoint, double speed) {
    super(travelHorse, passenger, travelPoint, speed);
  }
  
  public void e() {
    PathEntity pathEntity = this.navigation.a(this.travelPoint.getTeleportX(), this.travelPoint.getTeleportY(), this.travelPoint.getTeleportZ());
    this.navigation.a(pathEntity, this.speed);
  }
  
  public boolean a() {
    
    // Unlike the destination goal, the first call raises the start event and then still goes on to
    // the location check in the same call.
    if (!this.hasStarted) {
      this.hasStarted = true;
      TravelSourceStartEvent sourceStartEvent = new TravelSourceStartEvent(this.travelPoint.getWorld(), this.passenger, this.travelPoint);
      Bukkit.getServer().getPluginManager().callEvent(sourceStartEvent);
    }
    
    if (Utils.evalLocation(this.travelPoint.getTeleport(), this.travelHorse.getBukkitEntity().getLocation())) {
      if (!this.hasReached) {
        this.hasReached = true;
        TravelSourceReachedEvent sourceReachedEvent = new TravelSourceReachedEvent(this.travelPoint.getWorld(), this.passenger, this.travelPoint);
        // callEvent runs listeners before it returns, so the horse's handler swaps its goals and
        // moves it to the destination within this call.
        Bukkit.getServer().getPluginManager().callEvent(sourceReachedEvent);
      }
    }
        
    return true;
  }
}
