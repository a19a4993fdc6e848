/*
 * Defines a horse entity that carries one player from a source travel point to a destination in
 * two legs. The full constructor registers the horse as a Bukkit listener, places it at the source
 * station and passes a float goal and a PathfinderGoalTravelSource to its goal selector. When its
 * player's source is reached, it swaps in a PathfinderGoalTravelDestination at the destination's
 * teleport point. When its player's destination is reached, it unregisters and calls die on its
 * riders and itself.
 */
package com.weltato.ml_horsetravel.entity;

import com.weltato.ml_horsetravel.Horsetravel;
import com.weltato.ml_horsetravel.TravelPoint;
import com.weltato.ml_horsetravel.event.TravelDestinationReachedEvent;
import com.weltato.ml_horsetravel.event.TravelSourceReachedEvent;
import com.weltato.ml_horsetravel.pathfindergoal.PathfinderGoalTravelDestination;
import com.weltato.ml_horsetravel.pathfindergoal.PathfinderGoalTravelSource;
import com.weltato.ml_horsetravel.util.Utils;

import java.util.LinkedHashSet;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHorse;
import net.minecraft.server.v1_12_R1.GenericAttributes;
import net.minecraft.server.v1_12_R1.PathfinderGoalFloat;
import net.minecraft.server.v1_12_R1.PathfinderGoalSelector;
import net.minecraft.server.v1_12_R1.World;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class EntityTravelHorse extends EntityHorse implements Listener {
  /**
   * Static, so each horse built with the full constructor reassigns it from
   * Horsetravel.getInstance.
   */
  private static Horsetravel plugin;
  private Player passenger;
  private TravelPoint source;
  private TravelPoint destination;
  private double speed;

  public EntityTravelHorse(World world) {
    super(world);
  }
  
  public EntityTravelHorse(World world, Player passenger, TravelPoint source, TravelPoint destination) {
    this(world);
    plugin = Horsetravel.getInstance();
    // Registering is what lets the two handlers below run, and it is undone only in
    // onDestinationReachedEvent.
    plugin.getServer().getPluginManager().registerEvents(this, plugin);
    this.passenger = passenger;
    this.source = source;
    this.destination = destination;
    this.speed = plugin.getSpeed();
    setPosition(source.getStationX(), source.getStationY(), source.getStationZ());
    setUpPathfinderGoals();
  }
  
  private void setUpPathfinderGoals() {
    this.goalSelector.a(0, new PathfinderGoalFloat(this));
    this.goalSelector.a(3, new PathfinderGoalTravelSource(this, this.passenger, this.source, this.speed));
  }
  
  protected void r() { }
  
  protected void initAttributes() {
    super.initAttributes();
    this.getAttributeInstance(GenericAttributes.maxHealth).setValue(30000);
    this.getAttributeInstance(GenericAttributes.h).setValue(30000);
  }

  @EventHandler 
  public void onSourceReachedEvent(TravelSourceReachedEvent event) {
    // Every registered horse receives every reached event, so each horse acts only on events for
    // its own player, compared by reference.
    if (event.getPassenger() != this.passenger) return;
    // Both private sets are read by reflection and emptied, so only the two goals added below
    // remain in them.
    LinkedHashSet goals = (LinkedHashSet) Utils.getPrivateField("b", PathfinderGoalSelector.class, goalSelector);
    goals.clear();
    LinkedHashSet runningGoals = (LinkedHashSet) Utils.getPrivateField("c", PathfinderGoalSelector.class, goalSelector);
    runningGoals.clear();
    this.setPosition(this.destination.getTeleportX(), this.destination.getTeleportY(), this.destination.getTeleportZ());
    this.goalSelector.a(0, new PathfinderGoalFloat(this));
    this.goalSelector.a(3, new PathfinderGoalTravelDestination(this, this.passenger, this.destination, this.speed));
  }
  
  @EventHandler 
  public void onDestinationReachedEvent(TravelDestinationReachedEvent event) {
    if (event.getPassenger() != this.passenger) return;
    // Unregistering first keeps this horse from handling further events after it dies.
    HandlerList.unregisterAll(this);
    for (Entity passenger : this.passengers) {
      passenger.ejectPassengers();
      passenger.die();
    }
    this.die();
  }
}
