// Stand-in for Minecraft's registry lookup, which the providers only receive.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
