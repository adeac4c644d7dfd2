// Minecraft stand-in (not served): villagers, and a concrete villager for a host.
package net.minecraft.world.entity.npc.villager

import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.level.Level

abstract class AbstractVillager(type: EntityType<*>, level: Level) : LivingEntity(type, level)

class Villager(level: Level) : AbstractVillager(EntityTypes.VILLAGER, level)
