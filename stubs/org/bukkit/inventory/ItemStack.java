// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
	/**
	 * Unlike Bukkit, no amount is kept.
	 */
	private int typeId;

	public ItemStack(int typeId) {
		this.typeId = typeId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
