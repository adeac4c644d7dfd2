// Minecraft stand-in (not served): the registries and their keys.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.levelgen.placement.PlacedFeature

/**
 * These never freeze, unlike the game's built-in registries, which reject registration after
 * bootstrap.
 */
object BuiltInRegistries {
    val BLOCK = Registry<Block>()
    val ITEM = Registry<Item>()
}

object Registries {
    private fun <T> key(name: String) = ResourceKey<Registry<T>>(Identifier.withDefaultNamespace("root"), Identifier.withDefaultNamespace(name))
    val BLOCK = key<Block>("block")
    val ITEM = key<Item>("item")
    val CREATIVE_MODE_TAB = key<CreativeModeTab>("creative_mode_tab")
    val BIOME = key<Biome>("worldgen/biome")
    val PLACED_FEATURE = key<PlacedFeature>("worldgen/placed_feature")
}
