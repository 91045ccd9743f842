// Stand-in for Bukkit's EntityType.
package org.bukkit.entity;

public enum EntityType {
	DROPPED_ITEM;

	public String getName() {
		return "Item";
	}
}
