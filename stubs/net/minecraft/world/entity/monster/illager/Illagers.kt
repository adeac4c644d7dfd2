// Minecraft stand-in (not served): illagers, and a concrete pillager for a host.
package net.minecraft.world.entity.monster.illager

import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.raid.Raider
import net.minecraft.world.level.Level

abstract class AbstractIllager(type: EntityType<*>, level: Level) : Raider(type, level) {
    override fun canAttack(target: LivingEntity) = super.canAttack(target)
}

class Pillager(level: Level) : AbstractIllager(EntityTypes.PILLAGER, level)
