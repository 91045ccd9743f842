// Stand-in for MCStats' Metrics: no statistics server here, so it sends nothing.
package me.ixroto.MoreThanFish;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) {
	}

	public void start() {
	}
}
