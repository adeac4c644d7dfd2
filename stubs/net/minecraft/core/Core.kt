// Minecraft stand-in (not served): directions, positions and registries.
package net.minecraft.core

import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

enum class Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }

interface Position {
    fun x(): Double
    fun y(): Double
    fun z(): Double
}

data class BlockPos(val x: Int, val y: Int, val z: Int)

/** Ids in registration order; an id registers once, as in the game. */
class Registry<T> {
    val entries = LinkedHashMap<Identifier, T>()

    companion object {
        fun <V, T : V> register(registry: Registry<V>, key: ResourceKey<V>, value: T): T {
            check(registry.entries.putIfAbsent(key.location, value) == null) { "Duplicate registration: ${key.location}" }
            return value
        }
    }
}
