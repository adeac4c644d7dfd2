// Minecraft stand-in (not served): a dropped item.
package net.minecraft.world.entity.item

import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

class ItemEntity(level: Level, x: Double, y: Double, z: Double, val item: ItemStack) : Entity(EntityTypes.ITEM, level) {
    var pickupDelay = 0

    /**
     * Only sets the position; Minecraft's constructor also gives the dropped item a small random
     * motion.
     */
    init { setPos(x, y, z) }

    fun setDefaultPickUpDelay() { pickupDelay = 10 }
}
