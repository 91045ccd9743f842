// Stand-in for a Bukkit server: starts the plugin and hands it console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface; here a second word naming a plugin.yml command or alias
	 * goes to onCommand, fish raises a catch event, and anything else prints Unknown command.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(new Server(), new PluginDescriptionFile(yml));
		plugin.onEnable();
		Map<String, Map<String, List<String>>> commands = (Map) yml.get("commands");
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			String[] words = line.split(" +");
			String label = words.length > 1 ? words[1] : "";
			Player player = new Player(words[0]);
			if (commands.containsKey(label) || commands.values().stream().anyMatch(command -> command.get("aliases").contains(label)))
				plugin.onCommand(words[0].equals("console") ? new CommandSender("") : player, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			else if (label.equals("fish")) {
				Item item = new Item(new ItemStack(Material.valueOf(words.length > 2 ? words[2] : "RAW_FISH").getId()));
				plugin.getServer().pluginManager.callEvent(new PlayerFishEvent(player, item));
				System.out.println(words[0] + " caught item " + item.getItemStack().getTypeId());
			} else
				System.out.println("Unknown command");
		}
		plugin.onDisable();
	}
}
