/*
 * Common base for the source and destination goals. It holds the horse, its player, the target
 * point, the speed and the horse's navigation in public fields, and its a always returns true.
 */
package com.weltato.ml_horsetravel.pathfindergoal;

import com.weltato.ml_horsetravel.TravelPoint;
import com.weltato.ml_horsetravel.entity.EntityTravelHorse;

import net.minecraft.server.v1_12_R1.NavigationAbstract;
import net.minecraft.server.v1_12_R1.PathfinderGoal;

import org.bukkit.entity.Player;

public class PathfinderGoalTravel extends PathfinderGoal {
  public EntityTravelHorse travelHorse;
  public Player passenger;
  public TravelPoint travelPoint;
  public double speed;
  public NavigationAbstract navigation;

  public PathfinderGoalTravel(EntityTravelHorse travelHorse, Player passenger, TravelPoint travelPoint, double speed) {
    this.travelHorse = travelHorse;
    this.travelPoint = travelPoint;
    // The navigation is fetched once here and reused by each subclass's e.
    this.navigation = this.travelHorse.getNavigation();
    this.speed = speed;
    this.passenger = passenger;
  }

  public boolean a() {
    return true;
  }
}
