// Minecraft stand-in (not served): statistics.
package net.minecraft.stats

import net.minecraft.world.item.Item

data class Stat<T>(val type: StatType<T>, val value: T)

class StatType<T> {
    /**
     * A new Stat per call, equal by value; the game caches one per value.
     */
    fun get(value: T) = Stat(this, value)
}

object Stats {
    val ITEM_USED = StatType<Item>()
}
