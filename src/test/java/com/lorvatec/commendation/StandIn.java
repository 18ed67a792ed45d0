/*
 * Test helpers that boot the plugin in the console server, rewrite its config, run scripted input
 * lines and read back what they print and what commends.yml holds. All printed output goes to OUT,
 * and run clears it first, so each call returns only its own lines.
 */
package com.lorvatec.commendation;

import com.lorvatec.standin.Console;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;

class StandIn {
    static final File FOLDER = new File("plugins/Commendation");
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static void start() throws Exception {
        // Both files are deleted before loading, so the plugin starts from its default config and
        // with no scores.
        new File(FOLDER, "config.yml").delete();
        new File(FOLDER, "commends.yml").delete();
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
        Console.load(new File("classes"));
    }

    static void config(int cooldown, int topList) throws Exception {
        String yaml = "commend:\n  cooldown: " + cooldown + "\n  top_list: " + topList;
        Files.write(new File(FOLDER, "config.yml").toPath(), yaml.getBytes());
    }

    static String run(String... lines) throws Exception {
        OUT.reset();
        for (String line : lines) {
            Console.run(line);
        }
        return OUT.toString("UTF-8");
    }

    static boolean scores(String name, int score) throws Exception {
        String yaml = new String(Files.readAllBytes(new File(FOLDER, "commends.yml").toPath()));
        return yaml.contains(Bukkit.getPlayer(name).getUniqueId() + ": " + score + "\n");
    }
}
