// The example: does the host's part (the game's) and goes through the mod's jobs once each.
package example

import com.example.CumenEnt
import com.example.ModBlocks
import com.example.ModItems
import com.example.util.IRaiderAnger
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.loader.FabricLoader
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.entity.monster.illager.Pillager
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.biome.Biomes
import net.minecraft.world.level.block.CarvedPumpkinBlock
import net.minecraft.world.phys.BlockHitResult
import net.minecraft.world.phys.EntityHitResult
import net.minecraft.world.phys.Vec3

fun main() {
    FabricLoader.start(client = true)
    println("1. Items: ${BuiltInRegistries.ITEM.entries.keys}\n   Blocks: ${BuiltInRegistries.BLOCK.entries.keys}")
    val level = ServerLevel()
    val player = Player(level)
    println("   A player is an IRaiderAnger (mixins applied): ${player is IRaiderAnger}")
    for (tab in listOf(CreativeModeTabs.INGREDIENTS, CreativeModeTabs.COMBAT, CreativeModeTabs.NATURAL_BLOCKS))
        println("2. Tab ${tab.location}: ${CreativeModeTabEvents.contents(tab)}")
    for (block in BuiltInRegistries.BLOCK.entries.values)
        println("3. $block: light ${block.defaultBlockState().getLightEmission()}, map ${block.defaultBlockState().getMapColor()}")
    val carved = ModBlocks.pale_pumpkin_carved_item!!
    println("4. $carved: ${carved.components[DataComponents.EQUIPPABLE]}, hidden from waypoints: ${carved.hidesFromWaypoints}")

    val pos = BlockPos(0, 64, 0)
    level.setBlock(pos, ModBlocks.PALE_PUMPKIN.defaultBlockState(), 3)
    player.setItemInHand(MAIN_HAND, ItemStack(Items.SHEARS))
    val used = UseBlockCallback.EVENT.invoker().interact(player, level, MAIN_HAND, BlockHitResult(Vec3(1.0, 64.5, 0.5), Direction.EAST, pos))
    val state = level.getBlockState(pos)
    println("5. Shears on a pale pumpkin: $used, now ${state.getBlock()} facing ${state.getValue(CarvedPumpkinBlock.FACING)}, sounds ${level.sounds}, " +
        "drops ${level.entities.map { (it as ItemEntity).item.count.toString() + " " + it.item.getItem() }}")

    level.entities.clear()
    player.setItemInHand(MAIN_HAND, ItemStack(ModItems.PALE_POLISHED_SEED, 16))
    repeat(2) { ModItems.PALE_POLISHED_SEED.use(level, player, MAIN_HAND) }
    val thrown = level.entities.filterIsInstance<CumenEnt>()
    thrown.forEach { println("6. Thrown seed: owner is the player ${it.owner === player}, power %.2f, speed %.2f".format(it.power, it.deltaMovement.length())) }
    println("   Seeds left ${player.getItemInHand(MAIN_HAND).count}, stats ${player.stats.values}")
    val fired = ModItems.PALE_POLISHED_SEED.asProjectile(level, Vec3(2.0, 65.0, 2.0), ItemStack(ModItems.PALE_POLISHED_SEED), Direction.UP) as CumenEnt
    println("7. Fired without a thrower: at ${fired.x}, ${fired.y}, ${fired.z}, power ${fired.power}")

    val pillager = Pillager(level)
    player.setItemSlot(EquipmentSlot.HEAD, ItemStack(carved))
    println("10. Pillager can attack the disguised player: ${pillager.canAttack(player)}")
    level.addFreshEntity(fired)
    fired.onHit(BlockHitResult(Vec3(2.0, 64.0, 2.0), Direction.UP, BlockPos(2, 63, 2)))
    thrown.forEach { it.onHit(EntityHitResult(pillager)) }
    println("8. Three hits: pillager health ${pillager.health}, entity events ${level.entityEvents.map { it.second }}, " +
        "projectiles left ${level.entities.count { it is CumenEnt }}, seeds dropped ${level.entities.count { it is ItemEntity }}")
    println("9. Player flagged: ${(player as IRaiderAnger).isPlayerAgred}; 10. pillager can attack: ${pillager.canAttack(player)}")
    repeat(1200) { player.tick() }
    println("9. After 1200 ticks flagged: ${player.isPlayerAgred}; 10. pillager can attack: ${pillager.canAttack(player)}")
    println("10. Pillager can attack a baby villager: ${pillager.canAttack(Villager(level).apply { isBaby = true })}")
    BiomeModifications.loadWorld(listOf(Biomes.PALE_GARDEN, Biomes.PLAINS)).forEach { (biome, features) -> println("11. ${biome.location}: $features") }
}
