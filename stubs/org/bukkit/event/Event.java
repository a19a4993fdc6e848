// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
