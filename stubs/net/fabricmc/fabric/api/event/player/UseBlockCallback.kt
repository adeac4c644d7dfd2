// Fabric API stand-in (not served): the invoker returns the first listener's result that is not PASS.
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.phys.BlockHitResult

fun interface UseBlockCallback {
    fun interact(player: Player, level: Level, hand: InteractionHand, hitResult: BlockHitResult): InteractionResult

    companion object {
        val EVENT = Event<UseBlockCallback> { listeners ->
            UseBlockCallback { player, level, hand, hit ->
                listeners.asSequence().map { it.interact(player, level, hand, hit) }.firstOrNull { it != InteractionResult.PASS } ?: InteractionResult.PASS
            }
        }
    }
}
