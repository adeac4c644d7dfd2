// Minecraft stand-in (not served): a level: its blocks, entities, sounds and entity events, on the client or the server side.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.sounds.SoundEvent
import net.minecraft.sounds.SoundSource
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.state.BlockState
import java.util.Random

open class Level(private val clientSide: Boolean) {
    @JvmField var random = Random()
    val blocks = HashMap<BlockPos, BlockState>()
    val entities = ArrayList<Entity>()
    val sounds = ArrayList<SoundEvent>()
    val entityEvents = ArrayList<Pair<Entity, Byte>>()

    fun getRandom() = random
    fun isClientSide() = clientSide
    fun getBlockState(pos: BlockPos) = blocks[pos] ?: Blocks.AIR.defaultBlockState()
    /**
     * Only stores the state and returns true, ignoring the flags; Minecraft's setBlock can return
     * false and runs block updates.
     */
    fun setBlock(pos: BlockPos, state: BlockState, flags: Int): Boolean {
        blocks[pos] = state
        return true
    }
    fun addFreshEntity(entity: Entity) = entities.add(entity)
    fun playSound(player: Player?, pos: BlockPos, sound: SoundEvent, source: SoundSource, volume: Float, pitch: Float) { sounds += sound }
    fun playSound(player: Player?, x: Double, y: Double, z: Double, sound: SoundEvent, source: SoundSource, volume: Float, pitch: Float) { sounds += sound }
    fun broadcastEntityEvent(entity: Entity, event: Byte) { entityEvents += entity to event }
}
