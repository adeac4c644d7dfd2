/*
 * Makes the polished seed throwable by hand and from dispensers. A hand throw plays a sound and
 * spawns a PolishedSeedEntity on the server with a random power. It then counts the use and
 * removes one seed. The dispenser path goes through asProjectile with a fixed power of 1.0.
 */
package com.example

import net.minecraft.core.Direction
import net.minecraft.core.Position
import net.minecraft.server.level.ServerLevel
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.stats.Stats
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.entity.projectile.Projectile
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ProjectileItem
import net.minecraft.world.level.Level

class PolishedSeedItem(properties: Item.Properties) : Item(properties), ProjectileItem {

    override fun asProjectile(
        level: Level,
        position: Position,
        itemStack: ItemStack,
        direction: Direction
    ): Projectile {
        return PolishedSeedEntity(level, position.x(), position.y(), position.z(), itemStack, 1.0f);
    }

    override fun use(level: Level, player: Player, hand: InteractionHand): InteractionResult {
        val itemInHand = player.getItemInHand(hand)
        level.playSound(
            null,
            player.x,
            player.y,
            player.z,
            SoundEvents.SNOWBALL_THROW,
            SoundSource.NEUTRAL,
            0.5f,
            0.4f / (level.getRandom().nextFloat() * 0.4f + 0.8f)
        );
        if (level is ServerLevel) {
            // Power falls in [0.8, 1.2) and sets both the launch speed and the entity's damage.
            val power = 0.8f + level.random.nextFloat() * 0.4f
            // Speed is 0.7 times power; for example, power 1.0 gives 0.7. There is no angle
            // offset, and inaccuracy 1.0 adds a small random spread.
            Projectile.spawnProjectileFromRotation(
                { serverLevel: ServerLevel, shooter: LivingEntity, stack: ItemStack ->
                    PolishedSeedEntity(
                        serverLevel,
                        shooter,
                        stack,
                        power
                    )
                },
                level,
                itemInHand,
                player,
                0.0f,
                0.7f * power,
                1.0f
            )
        }

        // The stat award and the consume call sit outside the server check, so they run on both
        // sides.
        player.awardStat(Stats.ITEM_USED.get(this));
        itemInHand.consume(1, player);
        return InteractionResult.SUCCESS;
    }

}
