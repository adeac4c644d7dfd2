// Fabric API stand-in (not served): biome modifications, applied when a world loads.
package net.fabricmc.fabric.api.biome.v1

import com.google.gson.JsonParser
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.biome.Biome
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import java.util.function.Predicate

object BiomeSelectors {
    fun includeByKey(vararg keys: ResourceKey<Biome>) = Predicate<ResourceKey<Biome>> { it in keys }
}

object BiomeModifications {
    private class Addition(val selector: Predicate<ResourceKey<Biome>>, val step: GenerationStep.Decoration, val key: ResourceKey<PlacedFeature>)
    private val additions = ArrayList<Addition>()

    fun addFeature(selector: Predicate<ResourceKey<Biome>>, step: GenerationStep.Decoration, key: ResourceKey<PlacedFeature>) {
        additions += Addition(selector, step, key)
    }

    /** World load: the features added to each biome, per step; a missing data file fails with its id. */
    fun loadWorld(biomes: List<ResourceKey<Biome>>) = biomes.associateWith { biome ->
        additions.filter { it.selector.test(biome) }.groupBy({ it.step }) {
            // Only the feature id is read; the game also reads the placement modifiers.
            val feature = Identifier.parse(read("placed_feature", it.key.location)["feature"].asString)
            // The configured feature file is only checked to exist.
            read("configured_feature", feature)
            PlacedFeature(it.key.location, feature)
        }
    }

    private fun read(kind: String, id: Identifier) = JsonParser().parse(
        javaClass.classLoader.getResource("data/${id.namespace}/worldgen/$kind/${id.path}.json")?.readText()
            ?: throw IllegalStateException("Unbound values in registry worldgen/$kind: [$id]")
    ).asJsonObject
}
