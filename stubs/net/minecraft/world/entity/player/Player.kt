// Minecraft stand-in (not served): the player, concrete so that a host can make one.
package net.minecraft.world.entity.player

import net.minecraft.stats.Stat
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.level.Level

open class Player(level: Level) : LivingEntity(EntityTypes.PLAYER, level) {
    val stats = HashMap<Stat<*>, Int>()
    var spectator = false
    var creative = false

    fun isSpectator() = spectator
    override fun canBeSeenAsEnemy() = !spectator && !creative
    fun awardStat(stat: Stat<*>) { stats.merge(stat, 1, Int::plus) }
    override fun tick() {}
}
