/*
 * Turns some fishing catches into rare items. Each time a raw fish item is caught, it rolls a
 * float in [0, 100) and walks the rare catches 1..N in order, adding up their percentages. The
 * catch whose band contains the roll has the fish's item type swapped for its configured material,
 * and the player gets its colorized message. The plugin used for config access is a static field
 * set by the constructor.
 */
package me.ixroto.MoreThanFish;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

public class MyPlayerListener implements Listener {
	public static MoreThanFish plugin;

	public MyPlayerListener(final MoreThanFish instance) {
		plugin = instance;
	}

	@EventHandler
	public void onPlayerFishing(final PlayerFishEvent event) {
		Player player = event.getPlayer();
		float minX = 0.0f;
		float maxX = 100.0f;
		final Random rand = new Random();
		// nextFloat is in [0, 1), so the roll lies in [0, 100).
		final float randompercentage = rand.nextFloat() * (maxX - minX) + minX;
		String rcs = plugin.getConfig().getString("options.rarecatches");
		Integer catches = Integer.valueOf(rcs);
		Float percentageadded = 0.0f;
		if(event.getCaught() != null) {
			// Only dropped item entities are handled; other caught entities are ignored.
			if(event.getCaught().getType().getName().equalsIgnoreCase("item")) {
				 Item item = (Item) event.getCaught();
				 if(item.getItemStack().getTypeId() == Material.RAW_FISH.getId()) {					 
					 // Each rare catch owns the range (sum of previous percentages, that sum plus its own]
					 for (int rate = 1; rate <= catches; rate++) {
						 String prc = plugin.getConfig().getString(rate + ".percentage");
						 Float percentage = Float.valueOf(prc);
						 Float percentagebefore = percentageadded;
						 percentageadded += percentage;
						 // Bands are disjoint, so at most one catch matches. With percentages 5
						 // and 10, a roll of 3.2 picks catch 1, 12 picks catch 2 (5, 15], and 40
						 // leaves the fish unchanged.
						 if(randompercentage > percentagebefore && randompercentage <= percentageadded) {
							// The itemid value is looked up by Material name.
							item.getItemStack().setTypeId(Material.getMaterial(plugin.getConfig().getString(rate + ".itemid")).getId());
							player.sendMessage(colorize(plugin.getConfig().getString(rate + ".message")));
						}
					}
				 }
			}
		}
	}
	public static String colorize(final String s) {
		if (s == null) {
			return null;
		}
		// Only &0 to &9 and lowercase &a to &f become section-sign color codes; other & sequences
		// stay as they are.
		return s.replaceAll("&([0-9a-f])", "§$1");
	}
}
