/*
 * Checks that reloadhorsetravel re-reads config.yml only when the console or a player holding the
 * reload permission sends it, and what each sender is told.
 */
package com.weltato.ml_horsetravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CommandReloadTest extends ServerTest {

    @Test
    public void reloadReadsChangedConfigOnlyForConsoleAndPermittedPlayer() throws Exception {
        appendToConfig(HorsetravelTest.point("mill", "world,5,64,5", "world,5,64,9", "2", "1"));
        // Drains the startup output so the next assertion sees only this command's output.
        output();
        server.dispatchCommand(alex, "reloadhorsetravel");
        // Alex lacks horsetravel.reload, so the appended point stays unknown and nothing is
        // printed.
        assertNull(plugin.getTravelPoint("mill"));
        assertEquals("", output());

        server.dispatchCommand(steve, "reloadhorsetravel");
        assertNotNull(plugin.getTravelPoint("mill"));
        assertEquals("[INFO] [HorseTravel] Configuration reloaded\n[Steve] \u00A7aHorseTravel configuration reloaded!\n",
                output());

        appendToConfig(HorsetravelTest.point("farm", "world,9,64,5", "world,9,64,9", "2", "1"));
        server.dispatchCommand(server.getConsoleSender(), "reloadhorsetravel");
        assertNotNull(plugin.getTravelPoint("farm"));
        // The console gets the log line alone.
        assertEquals("[INFO] [HorseTravel] Configuration reloaded\n", output());
    }
}
