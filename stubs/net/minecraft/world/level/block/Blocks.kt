// Minecraft stand-in (not served): blocks.
package net.minecraft.world.level.block

import net.minecraft.core.Direction
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState
import net.minecraft.world.level.block.state.Property
import net.minecraft.world.level.material.MapColor

open class Block(properties: Properties) : BlockBehaviour(properties) {
    /**
     * Builds a new state with no property values on each call; Minecraft returns one shared state
     * holding each property's default.
     */
    fun defaultBlockState() = BlockState(this, emptyMap())
    override fun toString() = "${properties.id?.location}"
}

class CarvedPumpkinBlock(properties: Properties) : Block(properties) {
    companion object {
        val FACING = Property<Direction>("facing")
    }
}

object Blocks {
    val AIR = Block(BlockBehaviour.Properties())
    val PUMPKIN = Block(BlockBehaviour.Properties().mapColor(MapColor.COLOR_ORANGE))
    val CARVED_PUMPKIN = CarvedPumpkinBlock(BlockBehaviour.Properties().mapColor(MapColor.COLOR_ORANGE))
    val JACK_O_LANTERN = CarvedPumpkinBlock(BlockBehaviour.Properties().mapColor(MapColor.COLOR_ORANGE).lightLevel { 15 })
}
