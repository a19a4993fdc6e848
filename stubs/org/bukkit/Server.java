// Plain stand-in for the Minecraft 1.12.2 server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class also builds worlds and players, loads the plugin,
 * schedules tasks and ticks the game.
 */
public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, CraftWorld> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final ConsoleCommandSender console = System.out::println;
    private long currentTick;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CraftWorld createWorld(String name) {
        CraftWorld world = new CraftWorld(name);
        worlds.put(name, world);
        return world;
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    // The player joins the world at its spawn, holding the given permissions
    public Player addPlayer(String name, CraftWorld world, String... permissions) {
        Player player = new CraftPlayer(world, name, permissions);
        players.put(name.toLowerCase(), player);
        return player;
    }

    public Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches here, while Bukkit also falls back to an
        // online player whose name starts with the given text.
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    // Reads plugin.yml from the classpath, creates the main class, registers its commands and enables it
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(pluginsFolder, name));
        for (Object label : ((Map<?, ?>) description.get("commands")).keySet())
            commands.put((String) label, new PluginCommand());
        plugin.getLogger().info("Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command '" + label + "'.");
            return false;
        }
        return command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
    }

    public void runTaskLater(Runnable task, long delay) {
        // Tasks are keyed by the task itself, so scheduling the same Runnable again replaces its
        // earlier run, whereas Bukkit's scheduler would run it twice.
        tasks.put(task, currentTick + delay);
    }

    // One game tick: the due tasks, then each world's entities
    public void tick() {
        currentTick++;
        for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet())) {
            if (task.getValue() <= currentTick) {
                tasks.remove(task.getKey());
                task.getKey().run();
            }
        }
        for (CraftWorld world : worlds.values())
            world.getHandle().tick();
    }
}
