// Minecraft stand-in (not served): entities, living entities and their types.
package net.minecraft.world.entity

import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.damagesource.DamageSources
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.Level
import net.minecraft.world.phys.Vec3
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class EntityType<T>

object EntityTypes {
    val PLAYER = EntityType<Entity>()
    val PILLAGER = EntityType<Entity>()
    val VILLAGER = EntityType<Entity>()
    val ITEM = EntityType<Entity>()
    val SNOWBALL = EntityType<Entity>()
}

enum class EquipmentSlot { HEAD }

open class Entity(type: EntityType<*>, private val level: Level) {
    var x = 0.0
    var y = 0.0
    var z = 0.0
    /** Pitch and yaw, in degrees. */
    var xRot = 0f
    var yRot = 0f
    var deltaMovement = Vec3(0.0, 0.0, 0.0)
    /**
     * A plain mutable Random a test can replace; the game's field is a final RandomSource.
     */
    var random = Random()

    fun level() = level
    fun setPos(x: Double, y: Double, z: Double) { this.x = x; this.y = y; this.z = z }
    fun position() = Vec3(x, y, z)
    fun getViewVector(): Vec3 {
        val pitch = Math.toRadians(xRot.toDouble())
        val yaw = Math.toRadians(-yRot.toDouble())
        return Vec3(sin(yaw) * cos(pitch), -sin(pitch), cos(yaw) * cos(pitch))
    }
    /**
     * Removes the entity at once; the game only marks it removed.
     */
    fun discard() { level.entities.remove(this) }
    fun damageSources() = DamageSources
    /** Damage is dealt on the server only, through hurtServer. */
    fun hurt(source: DamageSource, amount: Float) = level is ServerLevel && hurtServer(level, source, amount)
    open fun hurtServer(level: ServerLevel, source: DamageSource, amount: Float) = false
    open fun tick() {}
}

open class LivingEntity(type: EntityType<*>, level: Level) : Entity(type, level) {
    var health = 20f
    var isBaby = false
    private val hands = HashMap<InteractionHand, ItemStack>()
    private val slots = HashMap<EquipmentSlot, ItemStack>()

    fun getItemInHand(hand: InteractionHand) = hands[hand] ?: ItemStack(Items.AIR, 0)
    fun setItemInHand(hand: InteractionHand, stack: ItemStack) { hands[hand] = stack }
    fun getItemBySlot(slot: EquipmentSlot) = slots[slot] ?: ItemStack(Items.AIR, 0)
    fun setItemSlot(slot: EquipmentSlot, stack: ItemStack) { slots[slot] = stack }
    fun swing(hand: InteractionHand) {}
    /**
     * Health just drops by the amount, without armour, invulnerability time or death.
     */
    override fun hurtServer(level: ServerLevel, source: DamageSource, amount: Float): Boolean {
        health -= amount
        return true
    }
    open fun canAttack(target: LivingEntity) = target.health > 0 && target.canBeSeenAsEnemy()
    open fun canBeSeenAsEnemy() = true
}
