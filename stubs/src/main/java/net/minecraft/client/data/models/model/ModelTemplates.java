// Stand-in for Minecraft's model templates, by parent model.
package net.minecraft.client.data.models.model;

public enum ModelTemplates {
	FLAT_ITEM("minecraft:item/generated");

	public final String parent;

	ModelTemplates(String parent) {
		this.parent = parent;
	}
}
