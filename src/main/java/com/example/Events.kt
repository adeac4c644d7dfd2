/*
 * Turns a pale pumpkin into its carved form when a non-spectator player uses shears on it. One
 * block-use listener checks the player, the held item and the target block. On the server it plays
 * the snip sound, replaces the block with the carved variant facing the clicked side, and drops
 * two pumpkin seeds; every other interaction passes.
 */
package com.example

import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.minecraft.core.Direction
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.block.CarvedPumpkinBlock

object Events {
    fun init() {
        UseBlockCallback.EVENT.register(UseBlockCallback { player, level, hand, result ->
            val pos = result.getBlockPos();
            val state = level.getBlockState(pos)
            if (!player.isSpectator() && player.getItemInHand(hand).getItem() == Items.SHEARS && state.getBlock() == ModBlocks.PALE_PUMPKIN) {
                player.swing(hand);
                // The client only swings and returns PASS, and the block change and seed drop
                // happen in the server branch.
                if (level.isClientSide()) {
                    InteractionResult.PASS
                } else {
                    level.playSound(null, pos, SoundEvents.SHEARS_SNIP, SoundSource.BLOCKS, 1.0f, 1.0f);
                    var side = result.getDirection();
                    // Carved face must be horizontal
                    if (side == Direction.UP || side == Direction.DOWN) {
                        // Example: clicking the top face gives UP, which becomes NORTH.
                        side = Direction.NORTH;
                    }
                    // Flag 3 both updates neighbours and sends the change to clients.
                    level.setBlock(pos, ModBlocks.PALE_PUMPKIN_CARVED.defaultBlockState().setValue(CarvedPumpkinBlock.FACING, side), 3);
                    // The seeds spawn centred on the block, level with its top surface.
                    val seeds = ItemEntity(level, pos.x + 0.5, pos.y + 1.0, pos.z + 0.5, ItemStack(ModItems.PALE_PUMPKIN_SEED, 2))
                    seeds.setDefaultPickUpDelay();
                    level.addFreshEntity(seeds);
                    InteractionResult.SUCCESS
                }
            } else {
                InteractionResult.PASS
            }
        })
    }
}
