// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerFishEvent {
	private final Player player;
	private final Item caught;

	public PlayerFishEvent(Player player, Item caught) {
		this.player = player;
		this.caught = caught;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit's returns Entity, not Item.
	 */
	public Item getCaught() {
		return caught;
	}
}
