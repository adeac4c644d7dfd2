/*
 * Checks each job of the mod against the stubbed game: registration, creative tabs, block light
 * and map colour, the carved pumpkin as headwear, shearing, throwing and dispensing seeds, seed
 * hits, raider anger and its timeout, the disguise and world generation. The loader's entrypoints
 * run once, from the companion's init, and put the mod's content and hooks into shared static
 * registries and events that every test reads. JUnit makes a new instance for each test, so the
 * level, the player and its anger view are fresh per test, while registries, events and biome
 * additions carry over between tests. Most tests build a little state, call the mod through the
 * game or Fabric hooks and compare the results as lists.
 */
import com.example.*
import com.example.util.IRaiderAnger
import net.fabricmc.fabric.api.biome.v1.*
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents.contents
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.loader.FabricLoader
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionResult.*
import net.minecraft.world.damagesource.DamageSources.playerAttack
import net.minecraft.world.entity.EquipmentSlot.HEAD
import net.minecraft.world.entity.item.ItemEntity
import net.minecraft.world.entity.monster.illager.Pillager
import net.minecraft.world.entity.npc.villager.Villager
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.*
import net.minecraft.world.item.equipment.Equippable
import net.minecraft.world.level.Level
import net.minecraft.world.level.biome.Biomes
import net.minecraft.world.level.block.*
import net.minecraft.world.level.levelgen.GenerationStep.Decoration.VEGETAL_DECORATION
import net.minecraft.world.phys.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class JobsTest {
    /**
     * The init runs once, when the class is first used, so the mod registers its content once; a
     * second run would hit Registry's duplicate check and throw IllegalStateException.
     */
    companion object { init { FabricLoader.start(client = true) } }

    private val level = ServerLevel()
    private val player = Player(level)
    /**
     * The cast succeeds only if Player implements IRaiderAnger, so without that every test fails
     * while being constructed.
     */
    private val anger = player as IRaiderAnger
    private val pos = BlockPos(0, 64, 0)
    private val seed = ModItems.PALE_POLISHED_SEED
    private val carved = ModBlocks.pale_pumpkin_carved_item!!

    /**
     * Places the block with flag 3, gives the player the item and fires the use-block event on the
     * block's top face; the result is the first listener result that is not PASS, or PASS.
     */
    private fun shear(level: Level, item: Item, block: Block): Any {
        level.setBlock(pos, block.defaultBlockState(), 3)
        player.setItemInHand(MAIN_HAND, ItemStack(item))
        return UseBlockCallback.EVENT.invoker().interact(player, level, MAIN_HAND, BlockHitResult(Vec3(0.5, 65.0, 0.5), Direction.UP, pos))
    }

    @Test fun `load`() {
        // Block ids in registration order, which the registry's LinkedHashMap keeps, so
        // registering in another order fails the next assertion.
        val names = listOf("pale_pumpkin", "pale_pumpkin_carved", "pale_pumpkin_latern", "pale_pumpkin_latern_blue", "pale_pumpkin_latern_green",
            "pale_pumpkin_latern_red", "pumpkin_latern_blue", "pumpkin_latern_green", "pumpkin_latern_red").map(PalePumpkin::id)
        assertEquals(names, BuiltInRegistries.BLOCK.entries.keys.toList())
        // Items are the two seeds first, then one block item per block in the same order.
        assertEquals(listOf("pale_pumpkin_seed", "pale_polished_seed").map(PalePumpkin::id) + names, BuiltInRegistries.ITEM.entries.keys.toList())
        // names[1] is the carved pale pumpkin, so carved must be the registered item itself.
        assertSame(BuiltInRegistries.ITEM.entries[names[1]], carved)
        // An id already taken throws from Registry's duplicate check.
        assertThrows(IllegalStateException::class.java) { ModItems.register("pale_pumpkin_seed", ::Item, Item.Properties()) }
    }

    @Test fun `creative tabs`() {
        assertEquals(listOf(ModItems.PALE_PUMPKIN_SEED), contents(CreativeModeTabs.INGREDIENTS))
        assertEquals(listOf(seed), contents(CreativeModeTabs.COMBAT))
        // drop(2) skips the two seeds, so the natural blocks tab must list every block item in
        // registry order.
        assertEquals(BuiltInRegistries.ITEM.entries.values.drop(2), contents(CreativeModeTabs.NATURAL_BLOCKS))
    }

    @Test fun `lanterns`() {
        val states = BuiltInRegistries.BLOCK.entries.values.map { it.defaultBlockState() }
        // One light level per block in registry order: both pumpkins 0, the plain lantern 15, then
        // blue 10, green 14, red 7 for pale and plain lanterns alike.
        assertEquals(listOf(0, 0, 15, 10, 14, 7, 10, 14, 7), states.map { it.getLightEmission() })
        assertEquals("COLOR_GRAY", states[0].getMapColor().name)
    }

    @Test fun `headwear`() {
        // The carved item has exactly one component, a head equippable with the misc/pumpkinblur
        // overlay id.
        assertEquals(Equippable(HEAD, false, Identifier.parse("misc/pumpkinblur")), carved.components.values.single())
        assertTrue(carved.hidesFromWaypoints)
        // No other item may carry components or hide from waypoints.
        assertTrue(BuiltInRegistries.ITEM.entries.values.none { it != carved && (it.components.isNotEmpty() || it.hidesFromWaypoints) })
    }

    @Test fun `shearing`() {
        assertEquals(SUCCESS, shear(level, Items.SHEARS, ModBlocks.PALE_PUMPKIN))
        // For this top-face hit the carved block faces NORTH.
        assertEquals(ModBlocks.PALE_PUMPKIN_CARVED.defaultBlockState().setValue(CarvedPumpkinBlock.FACING, Direction.NORTH), level.getBlockState(pos))
        val seeds = level.entities.single() as ItemEntity
        // The drop is one item entity at (0.5, 65.0, 0.5) holding 2 pumpkin seeds with pickup
        // delay 10, and one sound is played.
        assertEquals(listOf(0.5, 65.0, 0.5, 2, 10, ModItems.PALE_PUMPKIN_SEED, 1),
            listOf(seeds.x, seeds.y, seeds.z, seeds.item.count, seeds.pickupDelay, seeds.item.getItem(), level.sounds.size))
    }

    @Test fun `shearing passes`() {
        // Each case must give PASS and change nothing: a client level, an empty hand (AIR) and a
        // vanilla pumpkin.
        for ((lvl, item, block) in listOf(Triple(Level(true), Items.SHEARS, ModBlocks.PALE_PUMPKIN), Triple(level, Items.AIR, ModBlocks.PALE_PUMPKIN), Triple(level, Items.SHEARS, Blocks.PUMPKIN))) {
            assertEquals(PASS, shear(lvl, item, block))
            assertTrue(lvl.getBlockState(pos).getBlock() == block && lvl.entities.isEmpty() && lvl.sounds.isEmpty())
        }
    }

    @Test fun `throwing`() {
        player.setItemInHand(MAIN_HAND, ItemStack(seed, 3))
        assertEquals(SUCCESS, seed.use(level, player, MAIN_HAND))
        val thrown = level.entities.single() as PolishedSeedEntity
        assertTrue(thrown.owner === player && thrown.power >= 0.8f && thrown.power < 1.2f)
        // Launch speed is 0.7 times power, e.g. power 1.0 gives 0.7.
        assertEquals(0.7 * thrown.power, thrown.deltaMovement.length(), 1e-6)
        // The stack of 3 drops to 2, and the single item-used stat counts 1.
        assertEquals(listOf(2, 1), listOf(player.getItemInHand(MAIN_HAND).count, player.stats.values.single()))
        // On a client level nothing is spawned.
        assertTrue(Level(true).also { seed.use(it, player, MAIN_HAND) }.entities.isEmpty())
    }

    @Test fun `dispensing`() {
        val fired = seed.asProjectile(level, Vec3(1.0, 2.0, 3.0), ItemStack(seed), Direction.UP) as PolishedSeedEntity
        // A dispensed seed sits at the given position with power fixed at 1.0.
        assertEquals(listOf(1.0, 2.0, 3.0, 1f), listOf(fired.x, fired.y, fired.z, fired.power))
    }

    @Test fun `hit angers`() {
        for (drop in listOf(true, false)) {
            val pillager = Pillager(level)
            val thrown = PolishedSeedEntity(level, player, ItemStack(seed), 1.1f)
            thrown.random = java.util.Random(if (drop) 256 else 0) // first nextInt(4): 3, 0
            level.entities.clear()
            level.addFreshEntity(thrown)
            thrown.onHit(EntityHitResult(pillager))
            // Damage is 5 times power: 20 - 5 × 1.1 = 14.5.
            assertEquals(14.5f, pillager.health, 1e-5f)
            assertEquals(thrown to 3.toByte(), level.entityEvents.last())
            // The projectile is discarded on impact, so the level holds only the dropped seed when
            // it drops and nothing otherwise.
            assertEquals(drop, level.entities.singleOrNull() is ItemEntity)
            // The hit is credited to the player as owner, which sets the anger flag.
            assertTrue(anger.isPlayerAngered)
        }
    }

    @Test fun `anger by hand`() {
        // A hit credited to a villager does not flag the player.
        Pillager(level).hurt(playerAttack(Villager(level)), 1f)
        assertFalse(anger.isPlayerAngered)
        Pillager(level).hurt(playerAttack(player), 1f)
        // The second hit comes 600 ticks after the first, through hurtServer directly.
        repeat(600) { player.tick() }
        Pillager(level).hurtServer(level, playerAttack(player), 1f)
        repeat(1199) { player.tick() }
        // Still flagged 1799 ticks after the first hit, so the second hit restarted a 1200-tick
        // timer.
        assertTrue(anger.isPlayerAngered)
        player.tick()
        // The 1200th tick after the latest hit clears the flag.
        assertFalse(anger.isPlayerAngered)
    }

    @Test fun `disguise`() {
        val pillager = Pillager(level)
        assertTrue(pillager.canAttack(player))
        player.setItemSlot(HEAD, ItemStack(carved))
        // The carved pale pumpkin on the head hides the player from the pillager.
        assertFalse(pillager.canAttack(player))
        anger.setPlayerAngered(true)
        // Anger outweighs the disguise.
        assertTrue(pillager.canAttack(player))
        // A baby villager and a dead one (health 0, which fails canAttack's health check) are
        // refused; an adult villager is a target.
        assertEquals(listOf(false, true, false), listOf(Villager(level).apply { isBaby = true }, Villager(level), Villager(level).apply { health = 0f }).map(pillager::canAttack))
    }

    @Test fun `world generation`() {
        val features = BiomeModifications.loadWorld(listOf(Biomes.PALE_GARDEN, Biomes.PLAINS))
        // The pale garden gets one feature, pile_pale_pumpkin, in vegetal decoration.
        assertEquals(listOf(PalePumpkin.id("pile_pale_pumpkin")), features[Biomes.PALE_GARDEN]!![VEGETAL_DECORATION]!!.map { it.id })
        // Across both biomes only one generation step has additions, so plains gets none.
        assertEquals(1, features.values.sumOf { it.size })
        val test = ResourceKey.create(Registries.BIOME, PalePumpkin.id("test"))
        // The addition stays in the shared BiomeModifications, but its selector matches only this
        // test biome, so other tests' world loads are unaffected.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(test), VEGETAL_DECORATION, ResourceKey.create(Registries.PLACED_FEATURE, PalePumpkin.id("missing")))
        // Its placed feature file does not exist, so loading fails.
        assertThrows(IllegalStateException::class.java) { BiomeModifications.loadWorld(listOf(test)) }
    }
}
