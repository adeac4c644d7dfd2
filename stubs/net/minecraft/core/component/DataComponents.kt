// Minecraft stand-in (not served): data components that an item carries.
package net.minecraft.core.component

import net.minecraft.world.item.equipment.Equippable

class DataComponentType<T>

object DataComponents {
    val EQUIPPABLE = DataComponentType<Equippable>()
}
