// Minecraft stand-in (not served): biomes.
package net.minecraft.world.level.biome

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

/**
 * Holds nothing, unlike the game's Biome, which carries climate settings.
 */
class Biome

object Biomes {
    val PLAINS = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("plains"))
    val PALE_GARDEN = ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("pale_garden"))
}
