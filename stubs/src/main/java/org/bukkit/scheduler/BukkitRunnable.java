// Bukkit stand-in
package org.bukkit.scheduler;

import com.lorvatec.standin.Console;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private Future<?> task;

    /**
     * Reschedules without Bukkit's already-scheduled check, which throws.
     */
    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        task = Console.MAIN.scheduleAtFixedRate(this, delay * 50, period * 50, TimeUnit.MILLISECONDS);
        return this::cancel;
    }

    public void cancel() {
        task.cancel(false);
    }
}
