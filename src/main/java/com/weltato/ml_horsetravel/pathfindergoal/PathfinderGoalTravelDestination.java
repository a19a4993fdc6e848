/*
 * Drives a travel horse toward the destination station and raises a start event and then a reached
 * event, each at most once per goal instance. Its e passes the station coordinates and the speed
 * to the horse's navigation, while a always returns true and does the event bookkeeping.
 */
package com.weltato.ml_horsetravel.pathfindergoal;

import com.weltato.ml_horsetravel.TravelPoint;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;
import com.weltato.ml_horsetravel.event.TravelDestinationReachedEvent;
import com.weltato.ml_horsetravel.event.TravelDestinationStartEvent;
import com.weltato.ml_horsetravel.util.Utils;

import net.minecraft.server.v1_12_R1.PathEntity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PathfinderGoalTravelDestination extends PathfinderGoalTravel {
  /**
   * Each flag is set just before its event is raised and is never reset, so each event fires at
   * most once per instance.
   */
  private boolean hasStarted = false;
  private boolean hasReached = false;

  public PathfinderGoalTravelDestination(EntityTravelHorse travelHorse, Player passenger, TravelPoint travelPoint, double speed) {
    super(travelHorse, passenger, travelPoint, speed);
  }

  public void e() {
    PathEntity pathEntity = this.navigation.a(this.travelPoint.getStationX(), this.travelPoint.getStationY(), this.travelPoint.getStationZ());
    this.navigation.a(pathEntity, this.speed);
  }
  
  public boolean a() {
    
    // The first call only raises the start event and returns, so the location check begins on the
    // second call.
    if (!this.hasStarted) {
      this.hasStarted = true;
      TravelDestinationStartEvent destinationStartEvent = new TravelDestinationStartEvent(this.travelPoint.getWorld(), this.passenger, this.travelPoint);
      Bukkit.getServer().getPluginManager().callEvent(destinationStartEvent);
      return true;
    }
    
    if (Utils.evalLocation(this.travelPoint.getStation(), this.travelHorse.getBukkitEntity().getLocation())) {
      if (!this.hasReached) {
        this.hasReached = true;
        TravelDestinationReachedEvent destinationReachedEvent = new TravelDestinationReachedEvent(this.travelPoint.getWorld(), this.passenger, this.travelPoint);
        Bukkit.getServer().getPluginManager().callEvent(destinationReachedEvent);
      }
    }
        
    return true;
  }
}
