// Minecraft stand-in (not served): block properties and block states.
package net.minecraft.world.level.block.state

import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.material.MapColor

abstract class BlockBehaviour(val properties: Properties) {
    class Properties {
        var light: (BlockState) -> Int = { 0 }
        var color = MapColor.NONE
        var id: ResourceKey<Block>? = null

        fun lightLevel(light: (BlockState) -> Int) = apply { this.light = light }
        fun mapColor(color: MapColor) = apply { this.color = color }
        fun setId(key: ResourceKey<Block>) = apply { id = key }

        companion object {
            /** Copies the light and map colour of the block. */
            fun ofFullCopy(block: Block) = Properties().also {
                it.light = block.properties.light
                it.color = block.properties.color
            }
        }
    }
}

class Property<T>(val name: String)

data class BlockState(private val block: Block, private val values: Map<Property<*>, Any>) {
    fun getBlock() = block
    /**
     * Accepts any property; Minecraft throws when the block's state definition lacks it.
     */
    fun <T : Any> setValue(property: Property<T>, value: T) = BlockState(block, values + (property to value))
    fun getLightEmission() = block.properties.light(this)
    fun getMapColor() = block.properties.color
}
