// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender { }
