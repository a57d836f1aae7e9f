/*
 * Saves every loaded world when run, by issuing one console command per world.
 */
package de.pelvatro.WorldRebuild;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class WorldRebuildAutosaveRunnable implements Runnable {

	@Override
	public void run() {
		for (World w :Bukkit.getServer().getWorlds()){
			// Dispatches the wr save command as the console, tagging each save as autosave.
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "wr save " + w.getName() + " autosave");
		}
	}

}
