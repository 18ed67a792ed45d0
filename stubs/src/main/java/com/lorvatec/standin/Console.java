// Bukkit stand-in: a console server, not a Minecraft server
package com.lorvatec.standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console implements PluginManager {
    //The main thread
    public static final ScheduledExecutorService MAIN = Executors.newSingleThreadScheduledExecutor();
    public static final Console SERVER = new Console();
    public static final Map<String, PluginCommand> COMMANDS = new HashMap<>();
    public static final Map<String, Player> PLAYERS = new HashMap<>();
    public static File dataFolder;
    public static JavaPlugin plugin;
    private static Listener listener;

    public static void main(String[] args) throws Exception {
        load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
        MAIN.shutdownNow();
    }

    //Registers plugin.yml's commands, then enables the main class
    public static void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            COMMANDS.put("/" + name, new PluginCommand());
        }
        dataFolder = new File("plugins", (String) description.get("name"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable is called; Bukkit calls onLoad first.
        MAIN.submit(plugin::onEnable).get();
    }

    //"join NAME", "NAME /command args" or "/command args"
    public static void run(String line) throws Exception {
        MAIN.submit(() -> {
            String[] words = line.trim().split(" +");
            int at = words[0].startsWith("/") ? 0 : 1;
            CommandSender sender = at == 0 ? message -> System.out.println(message) : PLAYERS.get(words[0]);
            PluginCommand command = COMMANDS.get(words[Math.min(at, words.length - 1)]);
            try {
                if (words.length == 2 && words[0].equals("join")) {
                    join(words[1]);
                } else if (sender == null || command == null) {
                    System.out.println("Can't read: " + line);
                } else {
                    command.execute(sender, words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
                }
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }).get();
    }

    //The UUID is derived from the name, as offline-mode servers do
    private static void join(String name) throws Exception {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes("UTF-8"));
        class Person extends Player.Spigot implements Player {
            @Override
            public void sendMessage(String message) {
                System.out.println("[" + name + "] " + message);
            }

            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                String bar = position == ChatMessageType.ACTION_BAR ? " action bar" : "";
                System.out.println("[" + name + bar + "] " + BaseComponent.toLegacyText(components));
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getDisplayName() {
                return name;
            }

            @Override
            public UUID getUniqueId() {
                return uuid;
            }

            @Override
            public Spigot spigot() {
                return this;
            }
        }
        PlayerJoinEvent event = new PlayerJoinEvent(new Person());
        PLAYERS.put(name, event.getPlayer());
        // Every handler whose first parameter accepts the event runs, with no priority order or
        // cancellation, unlike Bukkit.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    @Override
    public Plugin getPlugin(String name) {
        return name.equals(dataFolder.getName()) ? plugin : null;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Keeps only the last listener, replacing any earlier one, unlike Bukkit, which registers
        // every listener it is given.
        Console.listener = listener;
    }
}
