/*
 * Drives one shared server through commend and commendinfo commands and checks both the printed
 * replies and commends.yml. The six players join once before all tests, so scores carry over
 * between tests, and each test keeps to its own pair of players so that test order does not
 * matter.
 */
package com.lorvatec.commendation;

import static com.lorvatec.commendation.StandIn.*;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class CommendationTest {

    @BeforeClass
    public static void startAndJoin() throws Exception {
        start();
        // start() deleted config.yml, so finding it here shows the plugin wrote its default config
        // on enable.
        assertTrue(new File(FOLDER, "config.yml").isFile());
        run("join Alice", "join Bob", "join Carol", "join Dave", "join Erin", "join Frank");
    }

    @Test
    public void joinedPlayersKeepAndReadTheirScores() throws Exception {
        assertTrue(scores("Bob", 0));
        run("Alice /commend Bob", "join Bob");
        assertTrue(scores("Alice", 0) && scores("Bob", 1));
        assertEquals("[Bob] §aYou have §61§a commends\n[Alice] §aYou have §60§a commends\n"
                + "§cThis command can only be executed by player\n",
                run("Bob /commendinfo", "Alice /commendinfo", "/commendinfo"));
    }

    @Test
    public void commendsAgainAfterTheCooldown() throws Exception {
        config(1, 10);
        assertEquals("[Dave action bar] §aYou have been commended by §6Carol\n"
                + "[Carol action bar] §aYou have successfully commended §6Dave\n", run("Carol /commend Dave"));
        // Sleeping 1.5 seconds outlasts the one-second cooldown set above, so the second commend
        // counts and Dave reaches 2.
        Thread.sleep(1500);
        run("Carol /commend Dave");
        assertTrue(scores("Dave", 2));
    }

    @Test
    public void refusesWithTheReason() throws Exception {
        // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second, as the cooldown message reads.
        config(90061, 10);
        // The fifth line's accepted commend prints only action bar lines, which are stripped, so
        // the cooldown refusal follows the console refusal directly.
        assertEquals("[Erin] §cYou can't commend yourself\n[Erin] §cPlayer does not exist\n"
                + "[Erin] §cUsage: /commend <player>\n§cThis command can only be executed by player\n"
                + "[Erin] §cYour commendation ability is on cooldown for 1 days 1 hours 1 minutes 1 seconds.\n",
                run("Erin /commend Erin", "Erin /commend Zed", "Erin /commend Frank Bob", "/commend Frank",
                        "Erin /commend Frank", "Erin /commend Frank").replaceAll(".*action bar.*\n", ""));
    }
}
