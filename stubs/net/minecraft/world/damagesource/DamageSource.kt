// Minecraft stand-in (not served): damage sources.
package net.minecraft.world.damagesource

import net.minecraft.world.entity.Entity

class DamageSource(val type: String, val directEntity: Entity?, private val entity: Entity?) {
    /** The attacker: the thrower of a projectile. */
    fun getEntity() = entity
}

object DamageSources {
    fun thrown(projectile: Entity, thrower: Entity?) = DamageSource("thrown", projectile, thrower)
    fun playerAttack(player: Entity) = DamageSource("player", player, player)
}
