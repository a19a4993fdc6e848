/*
 * Standard output is redirected into a buffer before each server is built, so startup messages are
 * captured as well, and it is restored after the test. Helpers locate config.yml and append to it,
 * send console commands and advance game time.
 */
package com.weltato.ml_horsetravel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// A fresh server with the world, Steve (may travel and reload), Alex (may not) and HorseTravel enabled from plugin.yml
public abstract class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    protected Server server;
    protected CraftWorld world;
    protected Player steve;
    protected Player alex;
    protected Horsetravel plugin;

    @Before
    public void startServer() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The temporary folder serves as the plugins folder, which is why configFile looks under
        // HorseTravel there.
        server = new Server(folder.getRoot());
        world = server.createWorld("world");
        steve = server.addPlayer("Steve", world, "horsetravel.use", "horsetravel.reload");
        alex = server.addPlayer("Alex", world);
        plugin = (Horsetravel) server.loadPlugin();
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    protected File configFile() {
        return new File(folder.getRoot(), "HorseTravel/config.yml");
    }

    protected void appendToConfig(String yaml) throws IOException {
        // With APPEND alone, Files.write throws if config.yml is missing; the plugin's enable in
        // startServer creates the file.
        Files.write(configFile().toPath(), yaml.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }

    // What players and the log printed since the last call
    protected String output() {
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    protected void console(String commandLine) {
        server.dispatchCommand(server.getConsoleSender(), commandLine);
    }

    /**
     * 1200 ticks make one game minute at twenty ticks per second; each tick runs the due tasks,
     * then every world's entities.
     */
    protected void gameMinute() {
        for (int tick = 0; tick < 1200; tick++)
            server.tick();
    }
}
