// Minecraft stand-in (not served): items, stacks and creative tabs.
package net.minecraft.world.item

import net.minecraft.core.Direction
import net.minecraft.core.Position
import net.minecraft.core.component.DataComponentType
import net.minecraft.resources.ResourceKey
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block

open class Item(properties: Properties) {
    val id = properties.id
    val components: Map<DataComponentType<*>, Any> = properties.components
    val hidesFromWaypoints = properties.hidesFromWaypoints

    open fun use(level: Level, player: Player, hand: InteractionHand) = InteractionResult.PASS
    override fun toString() = "${id?.location}"

    class Properties {
        var id: ResourceKey<Item>? = null
        val components = HashMap<DataComponentType<*>, Any>()
        var hidesFromWaypoints = false

        fun setId(key: ResourceKey<Item>) = apply { id = key }
        /**
         * Changes nothing in this stub; in Minecraft it makes the item take its block's
         * description id.
         */
        fun useBlockDescriptionPrefix() = this
        fun <T : Any> component(type: DataComponentType<T>, value: T) = apply { components[type] = value }
    }
}

class BlockItem(val block: Block, properties: Properties) : Item(properties)

class ItemStack(private val item: Item, var count: Int = 1) {
    fun getItem() = item
    /**
     * Always subtracts, even below zero; Minecraft's consume leaves the count alone when the
     * entity has infinite materials, as a creative player does.
     */
    fun consume(amount: Int, entity: LivingEntity?) { count -= amount }
}

object Items {
    val AIR = Item(Item.Properties())
    val SHEARS = Item(Item.Properties())
}

interface ProjectileItem {
    fun asProjectile(level: Level, position: Position, itemStack: ItemStack, direction: Direction): Projectile
}

class CreativeModeTab

object CreativeModeTabs {
    private fun key(name: String) = ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, net.minecraft.resources.Identifier.withDefaultNamespace(name))
    val INGREDIENTS = key("ingredients")
    val COMBAT = key("combat")
    val NATURAL_BLOCKS = key("natural_blocks")
}
