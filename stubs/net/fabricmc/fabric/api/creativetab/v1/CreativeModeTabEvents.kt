// Fabric API stand-in (not served): creative tab events.
package net.fabricmc.fabric.api.creativetab.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item

class FabricCreativeModeTabOutput {
    val items = ArrayList<Item>()
    fun accept(item: Item) { items += item }
}

object CreativeModeTabEvents {
    fun interface ModifyOutput { fun modifyOutput(output: FabricCreativeModeTabOutput) }

    private val events = HashMap<ResourceKey<CreativeModeTab>, Event<ModifyOutput>>()

    fun modifyOutputEvent(key: ResourceKey<CreativeModeTab>) = events.getOrPut(key) {
        Event { listeners -> ModifyOutput { output -> listeners.forEach { it.modifyOutput(output) } } }
    }

    /** Builds a tab's contents, as the game does when the tab is shown. */
    fun contents(key: ResourceKey<CreativeModeTab>) = FabricCreativeModeTabOutput().also { modifyOutputEvent(key).invoker().modifyOutput(it) }.items
}
