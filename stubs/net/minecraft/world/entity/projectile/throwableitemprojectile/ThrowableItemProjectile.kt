// Minecraft stand-in (not served): a thrown item.
package net.minecraft.world.entity.projectile.throwableitemprojectile

import net.minecraft.world.entity.EntityType
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

abstract class ThrowableItemProjectile(type: EntityType<*>, level: Level, val item: ItemStack) : Projectile(type, level) {
    constructor(type: EntityType<*>, x: Double, y: Double, z: Double, level: Level, stack: ItemStack) : this(type, level, stack) {
        setPos(x, y, z)
    }
    /** Thrown from the owner's eyes. */
    constructor(type: EntityType<*>, owner: LivingEntity, level: Level, stack: ItemStack) : this(type, level, stack) {
        // Starts a fixed 1.5 above the owner's feet, while Minecraft starts at the owner's eye
        // height minus 0.1.
        setPos(owner.x, owner.y + 1.5, owner.z)
        this.owner = owner
    }

    abstract fun getDefaultItem(): Item
}
