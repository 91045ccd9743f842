// Stand-in for Bukkit's Material: a raw fish and the bundled config's items.
package org.bukkit;

public enum Material {
	RAW_FISH(349), DIAMOND(264), GOLD_INGOT(266);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}
}
