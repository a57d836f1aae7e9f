/*
 * Plugin entry point: on enable it writes the default config, registers a listener and starts a
 * repeating autosave task, and its command flushes a loaded world and copies its folder tree into
 * the data folder under a chosen name.
 */
package de.pelvatro.WorldRebuild;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldRebuild extends JavaPlugin {

	@Override
	public void onEnable(){
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new WorldRebuildListener(this), this);
		// First run and period are both 36000 ticks, thirty minutes at the normal 20 ticks per
		// second.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new WorldRebuildAutosaveRunnable(), 36000, 36000);
	}

	/** wr save <world> <name>: copies the saved world folder to <data folder>/<name>/<world>. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Wrong argument count, a first word other than "save", or an unloaded world give null,
		// and returning false makes Bukkit show the usage.
		World w = args.length == 3 && args[0].equals("save") ? getServer().getWorld(args[1]) : null;
		if (w == null){
			return false;
		}
		// Flushes to disk first so the copy reflects the world's current state.
		w.save();
		Path from = w.getWorldFolder().toPath();
		Path to = new File(new File(getDataFolder(), args[2]), w.getName()).toPath();
		try (Stream<Path> files = Files.walk(from)){
			// Files.walk visits each directory before its contents, so target directories exist
			// before files land in them.
			for (Path p : (Iterable<Path>) files::iterator){
				Path target = to.resolve(from.relativize(p));
				if (Files.isDirectory(p)){
					Files.createDirectories(target);
				} else {
					// Files from an earlier save under the same name are overwritten; stale extra
					// files remain.
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
			sender.sendMessage("Saved " + w.getName() + " as " + args[2]);
		} catch (IOException e){
			sender.sendMessage("Saving " + w.getName() + " failed: " + e);
		}
		return true;
	}

}
