// Minecraft stand-in (not served): projectiles.
package net.minecraft.world.entity.projectile

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.EntityHitResult
import net.minecraft.world.phys.HitResult

abstract class Projectile(type: EntityType<*>, level: Level) : Entity(type, level) {
    var owner: Entity? = null

    /** The host's collision step delivers a hit here; an entity hit goes on to onHitEntity. */
    open fun onHit(hitResult: HitResult) {
        if (hitResult is EntityHitResult) onHitEntity(hitResult)
    }
    protected open fun onHitEntity(hitResult: EntityHitResult) {}

    companion object {
        /** Builds the projectile, owned by the shooter, moving along the shooter's view at the velocity. */
        fun <T : Projectile> spawnProjectileFromRotation(
            factory: (ServerLevel, LivingEntity, ItemStack) -> T, level: ServerLevel, stack: ItemStack,
            shooter: LivingEntity, roll: Float, velocity: Float, inaccuracy: Float
        ): T = factory(level, shooter, stack).also {
            it.owner = shooter
            it.deltaMovement = shooter.getViewVector().scale(velocity.toDouble())
            level.addFreshEntity(it)
        }
    }
}
