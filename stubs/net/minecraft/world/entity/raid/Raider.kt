// Minecraft stand-in (not served): raiders.
package net.minecraft.world.entity.raid

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.level.Level

abstract class Raider(type: EntityType<*>, level: Level) : LivingEntity(type, level) {
    /**
     * Only delegates, skipping the game's Raider update of an active raid's boss bar.
     */
    override fun hurtServer(level: ServerLevel, source: DamageSource, amount: Float) = super.hurtServer(level, source, amount)
}
