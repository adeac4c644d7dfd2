/*
 * Registers the mod's two items under the pale-pumpkin namespace and lists them in creative tabs.
 * Both items are registered by property initializers, so registration happens the first time this
 * object is touched. Calling init() does that before it adds the pumpkin seed to the Ingredients
 * tab and the polished seed to the Combat tab.
 */
package com.example

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.Item

object ModItems {
    /**
     * The id is set on the properties before the factory runs, so each item is built already
     * holding its registry key. The same instance is registered and returned.
     */
    fun <T : Item> register(name: String, itemFactory: (Item.Properties) -> T, settings: Item.Properties): T {
        val key: ResourceKey<Item> = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("pale-pumpkin", name))

        val item: T = itemFactory(settings.setId(key))

        return Registry.register(BuiltInRegistries.ITEM, key, item)
    }
    val PALE_PUMPKIN_SEED: Item = register("pale_pumpkin_seed", ::Item, Item.Properties())
    val PALE_POLISHED_SEED: PolishedSeedItem = register("pale_polished_seed", ::PolishedSeedItem, Item.Properties())

    fun init() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(CreativeModeTabEvents.ModifyOutput { entries: FabricCreativeModeTabOutput -> entries.accept(PALE_PUMPKIN_SEED) })
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(CreativeModeTabEvents.ModifyOutput { entries: FabricCreativeModeTabOutput -> entries.accept(PALE_POLISHED_SEED) })

    }
}
