/*
 * Teleports each joining player to a fixed spawn point read from the config, but only while the
 * overwrite flag is on.
 */
package de.pelvatro.WorldRebuild;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class WorldRebuildListener implements Listener {
	
	private WorldRebuild plugin;
	
	public WorldRebuildListener(WorldRebuild plugin){
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// The flag is read on each join, and a missing key reads as false.
		if (plugin.getConfig().getBoolean("Default Spawn.Overwrite Defaults")){
			// Coordinates are read as ints, so X 10 lands at 10.0, the block corner, not the
			// centre at 10.5.
			e.getPlayer().teleport(new Location(Bukkit.getServer().getWorld(plugin.getConfig().getString("Default Spawn.World")), plugin.getConfig().getInt("Default Spawn.X"), plugin.getConfig().getInt("Default Spawn.Y"), plugin.getConfig().getInt("Default Spawn.Z")));
		}
	}
	
}
