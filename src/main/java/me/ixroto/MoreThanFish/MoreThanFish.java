/*
 * Bukkit plugin entry point. On enable it registers the fishing listener, writes a default
 * config.yml when none exists yet, and starts Metrics. Its command handler prints an info block
 * listing every configured rare catch, with its item id and percentage read from the numbered
 * config sections 1 through options.rarecatches. Console senders get that listing whatever label
 * they used, while players get it only through the morethanfish or mtf labels.
 */
package me.ixroto.MoreThanFish;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MoreThanFish extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static MoreThanFish plugin;
	/**
	 * Built at field initialisation: the listener's constructor stores this instance in its static
	 * plugin field, and the listener reads its config through that field.
	 */
	public final MyPlayerListener pl = new MyPlayerListener(this);

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "] "
				+ "Plugin disabled.");
	}
	
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "] " + "Plugin Enabled. "
					+ " Version " + pdfFile.getVersion());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this.pl, this);
		try {
			// The path is relative to the server process's working directory, so this check only
			// finds the file when the server runs from its root folder.
			File file = new File("plugins/MoreThanFish/config.yml");
			final FileConfiguration cfg = this.getConfig();
			if (!file.exists()) {
		         this.logger.info("[" + pdfFile.getName() + "] "
							+ "Config file not found, creating one for you.");
		            // Copying defaults before saving writes the default values into the new file;
		            // an existing file is left as it is.
		            cfg.options().copyDefaults(true);
		            this.saveConfig();
		     }
			// Any exception in this block is caught and ignored, so enabling still completes when
			// saving the config or starting Metrics fails.
			Metrics metrics = new Metrics(this);
			metrics.start();
		 }
		catch (Exception e) {
		}
	}
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String commandLabel, final String[] args) 
	{
		// Non-player senders such as the console get the listing for any label and never reach the
		// label check below.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.AQUA + "---- MoreThanFish Info ----");
			sender.sendMessage(ChatColor.AQUA + "Plugin Creator: " + 
					ChatColor.YELLOW + "fishmaker");
			sender.sendMessage(ChatColor.AQUA + "Probability of getting:");
			String rarecatches = this.getConfig().getString("options.rarecatches");
			// A missing or non-numeric options.rarecatches makes valueOf throw
			// NumberFormatException; a value of 0 prints only the header lines.
			Integer catches = Integer.valueOf(rarecatches);
			// Rare catches are numbered from 1, so rarecatches 3 reads sections 1, 2 and 3.
			for (int num = 1; num <= catches; num++) {
			sender.sendMessage(ChatColor.YELLOW + " - Name: " + 
			ChatColor.GREEN + this.getConfig().getString(num + ".itemid") +
			ChatColor.YELLOW + " Percentage: " +
			ChatColor.GREEN + this.getConfig().getString(num + ".percentage") + "%");
			}
			return true;
		}
		if (commandLabel.equalsIgnoreCase("morethanfish") || commandLabel.equalsIgnoreCase("mtf")) {
			sender.sendMessage(ChatColor.AQUA + "---- MoreThanFish Info ----");
			sender.sendMessage(ChatColor.AQUA + "Plugin Creator: " + 
					ChatColor.YELLOW + "fishmaker");
			sender.sendMessage(ChatColor.AQUA + "Probability of getting:");
			String rarecatches = this.getConfig().getString("options.rarecatches");
			Integer catches = Integer.valueOf(rarecatches);
			for (int num = 1; num <= catches; num++) {
			sender.sendMessage(ChatColor.YELLOW + " - Name: " + 
			ChatColor.GREEN + this.getConfig().getString(num + ".itemid") +
			ChatColor.YELLOW + " Percentage: " +
			ChatColor.GREEN + this.getConfig().getString(num + ".percentage") + "%");
			}
			return true;
		}
	// Returning false makes Bukkit show the command's usage text to the player.
	return false;
	}
}
