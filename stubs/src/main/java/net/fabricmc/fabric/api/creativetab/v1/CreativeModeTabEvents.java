// Stand-in for Fabric API's creative tab events: keeps each tab's listeners.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public final class CreativeModeTabEvents {
	private static final Map<Identifier, Event> EVENTS = new LinkedHashMap<>();

	public static Event modifyOutputEvent(Identifier tab) {
		return EVENTS.computeIfAbsent(tab, id -> new Event());
	}

	/** Each tab that has been asked for, in that order. */
	public static Map<Identifier, Event> events() {
		return EVENTS;
	}

	public interface Output {
		void accept(ItemLike item);
	}

	public interface ModifyOutput {
		void modifyOutput(Output output);
	}

	public static final class Event {
		private final List<ModifyOutput> listeners = new ArrayList<>();

		public void register(ModifyOutput listener) {
			listeners.add(listener);
		}

		/** The tab's entries: what each listener accepts, in order. */
		public List<ItemLike> collect() {
			List<ItemLike> entries = new ArrayList<>();
			listeners.forEach(listener -> listener.modifyOutput(entries::add));
			return entries;
		}
	}
}
