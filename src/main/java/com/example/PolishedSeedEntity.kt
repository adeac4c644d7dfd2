/*
 * A thrown seed whose damage scales with a power factor fixed when it is created. It reuses the
 * snowball entity type and removes itself on the server at any impact. It may leave a seed behind,
 * and it deals five damage times power to an entity it hits.
 */
package com.example

import net.minecraft.world.entity.EntityTypes
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level
import net.minecraft.world.phys.EntityHitResult
import net.minecraft.world.phys.HitResult

class PolishedSeedEntity : ThrowableItemProjectile {
    /**
     * Set by either constructor: 1.0 from a dispenser, and 0.8 to 1.2 from a hand throw.
     */
    var power: Float = 1f
    override fun getDefaultItem(): Item {
        return ModItems.PALE_POLISHED_SEED;
    }    
    constructor(level: Level, x: Double, y: Double, z: Double, itemStack: ItemStack, power: Float) : super(EntityTypes.SNOWBALL, x, y, z, level, itemStack) {
        this.power = power;
    }
    constructor(level: Level, owner: LivingEntity, itemStack: ItemStack, power: Float) : super(EntityTypes.SNOWBALL, owner, level, itemStack) {
        this.power = power;
    }
    override fun onHit(hitResult: HitResult) {
        super.onHit(hitResult);
        // Only the server broadcasts the impact event and removes the entity.
        if (!this.level().isClientSide()) {
            this.level().broadcastEntityEvent(this, 3.toByte());
            this.discard();
        }
        // One in four chance to drop the seed back at the impact point
        if (this.random.nextInt(4) == 3) {
            val seed = ItemEntity(this.level(), hitResult.getLocation().x, hitResult.getLocation().y, hitResult.getLocation().z, ItemStack(ModItems.PALE_POLISHED_SEED, 1));
            seed.setDefaultPickUpDelay()
            this.level().addFreshEntity(seed);
        }
    }
    override fun onHitEntity(hitResult: EntityHitResult) {
        super.onHitEntity(hitResult);
        // Example: power 1.2 gives 6.0 damage and power 0.8 gives 4.0. The thrower is passed as
        // the damage source's owner.
        hitResult.getEntity().hurt(this.damageSources().thrown(this, this.owner), 5.0f * this.power);
    }
}
