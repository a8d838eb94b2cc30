/*
 * Creates the cast iron ingot and registers it under the mod's namespace as soon as the class
 * initializes. registerModItems adds it to the Ingredients creative tab, and calling it also loads
 * the class, so the item is registered before the tab listener uses it.
 */
package net.zalvetix.castiron.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.zalvetix.castiron.CastIron;

public class ModItems {
    public static final Item CAST_IRON_INGOT = registerItem("cast_iron_ingot", Item::new);

    /**
     * One identifier is used both as the registry key and as the id in Item.Properties, so the
     * item's own id names the same entry it is registered under.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> function) {
        return Registry.register(
                BuiltInRegistries.ITEM,
                Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name),
                function.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(CastIron.MOD_ID, name))))
        );
    }

    public static void registerModItems() {
        CastIron.LOGGER.info("Registering Mod Items for " + CastIron.MOD_ID);

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(fabricCreativeModeTabOutput -> {
            fabricCreativeModeTabOutput.accept(CAST_IRON_INGOT);
        });
    }
}
