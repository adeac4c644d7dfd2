// Minecraft stand-in (not served): vectors and hit results.
package net.minecraft.world.phys

import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.Position
import net.minecraft.world.entity.Entity
import kotlin.math.sqrt

class Vec3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) : Position {
    override fun x() = x
    override fun y() = y
    override fun z() = z
    fun scale(factor: Double) = Vec3(x * factor, y * factor, z * factor)
    fun length() = sqrt(x * x + y * y + z * z)
}

/**
 * Lacks getType, which the game's HitResult declares to tell block, entity and miss apart.
 */
abstract class HitResult(private val location: Vec3) {
    fun getLocation() = location
}

class EntityHitResult(private val entity: Entity) : HitResult(entity.position()) {
    fun getEntity() = entity
}

class BlockHitResult(location: Vec3, private val direction: Direction, private val blockPos: BlockPos) : HitResult(location) {
    fun getDirection() = direction
    fun getBlockPos() = blockPos
}
