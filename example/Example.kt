// The example: plays the host (the game) and goes through the mod's jobs once each.
package example

import com.example.*
import com.example.util.IRaiderAnger
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.loader.FabricLoader
import net.minecraft.core.*
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.entity.monster.illager.Pillager
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.level.biome.Biomes
import net.minecraft.world.phys.*

fun main() {
    // Runs the main entrypoints, then the client ones; everything below reads the registries and
    // events they fill.
    FabricLoader.start(client = true)
    val level = ServerLevel()
    val player = Player(level)
    // The IRaiderAnger check shows whether Player carries the interface through which the anger
    // flag is read.
    println("Items: ${BuiltInRegistries.ITEM.entries.keys}\nBlocks: ${BuiltInRegistries.BLOCK.entries.keys}\nPlayer is IRaiderAnger: ${player is IRaiderAnger}")
    CreativeModeTabs.run { listOf(INGREDIENTS, COMBAT, NATURAL_BLOCKS) }.forEach { println("Tab ${it.location}: ${CreativeModeTabEvents.contents(it)}") }
    println("Light, map: ${BuiltInRegistries.BLOCK.entries.values.map { it.defaultBlockState().run { "${getLightEmission()} ${getMapColor()}" } }}")
    val carved = ModBlocks.pale_pumpkin_carved_item!!
    println("$carved: ${carved.components[DataComponents.EQUIPPABLE]}, hidden from waypoints ${carved.hidesFromWaypoints}")

    val pos = BlockPos(0, 64, 0)
    level.setBlock(pos, ModBlocks.PALE_PUMPKIN.defaultBlockState(), 3)
    player.setItemInHand(MAIN_HAND, ItemStack(Items.SHEARS))
    // The shears hit the pale pumpkin on a server level, so the use-block event carves it, drops
    // seeds and plays a sound; the next lines read all three.
    val used = UseBlockCallback.EVENT.invoker().interact(player, level, MAIN_HAND, BlockHitResult(Vec3(1.0, 64.5, 0.5), Direction.EAST, pos))
    // Every entity here is a drop from the shearing, so the cast holds.
    val drops = level.entities.map { (it as ItemEntity).item.run { "$count ${getItem()}" } }
    println("Shears: $used, ${level.getBlockState(pos)}, ${level.sounds}, drops $drops")

    level.entities.clear()
    player.setItemInHand(MAIN_HAND, ItemStack(ModItems.PALE_POLISHED_SEED, 16))
    // Each use spawns one seed with power in [0.8, 1.2) and consumes one, so 16 becomes 14 and two
    // projectiles are found.
    repeat(2) { ModItems.PALE_POLISHED_SEED.use(level, player, MAIN_HAND) }
    val thrown = level.entities.filterIsInstance<PolishedSeedEntity>()
    // Speed is 0.7 times power, e.g. power 1.00 gives speed 0.70.
    thrown.forEach { println("Thrown by the player ${it.owner === player}: power %.2f, speed %.2f".format(it.power, it.deltaMovement.length())) }
    println("Seeds left ${player.getItemInHand(MAIN_HAND).count}")
    // Fired without a thrower, the seed gets power 1.00 and sits at (2, 65, 2).
    val fired = ModItems.PALE_POLISHED_SEED.asProjectile(level, Vec3(2.0, 65.0, 2.0), ItemStack(ModItems.PALE_POLISHED_SEED), Direction.UP) as PolishedSeedEntity
    println("Fired: at ${fired.position().run { "$x $y $z" }}, power ${fired.power}")

    val pillager = Pillager(level)
    // With the carved pale pumpkin on its head the player is no target, so this prints false.
    player.setItemSlot(EquipmentSlot.HEAD, ItemStack(carved))
    println("Pillager attacks the disguised player: ${pillager.canAttack(player)}")
    // Added first so that its impact discards it from the level; it may leave a dropped seed, one
    // chance in four.
    level.addFreshEntity(fired)
    fired.onHit(BlockHitResult(Vec3(2.0, 64.0, 2.0), Direction.UP, BlockPos(2, 63, 2)))
    // Each thrown seed deals 5 times its power and, being the player's, flags the player; two hits
    // take 8 to 12 from 20 health.
    thrown.forEach { it.onHit(EntityHitResult(pillager)) }
    println("Hits: pillager health ${pillager.health}, events ${level.entityEvents.map { it.second }}, seeds dropped ${level.entities.count { it is ItemEntity }}")
    // The anger flag outweighs the disguise, so the pillager attacks again.
    println("Player flagged ${(player as IRaiderAnger).isPlayerAngered}; pillager attacks ${pillager.canAttack(player)}")
    // The flag clears 1200 ticks after the last hit, so the disguise works again.
    repeat(1200) { player.tick() }
    println("1200 ticks on, flagged ${player.isPlayerAngered}; pillager attacks ${pillager.canAttack(player)}")
    println("Pillager attacks a baby villager: ${pillager.canAttack(Villager(level).apply { isBaby = true })}")
    // Only the pale garden gets a feature, the pumpkin pile in vegetal decoration; plains prints
    // an empty map.
    BiomeModifications.loadWorld(listOf(Biomes.PALE_GARDEN, Biomes.PLAINS)).forEach { (biome, features) -> println("${biome.location}: $features") }
}
