/*
 * Mod entry point. onInitialize sets up items, blocks and the shears listener in that order. It
 * then adds the placed feature named by PALE_PUMPKIN_PATCH_KEY to the pale garden biome at the
 * vegetal decoration step.
 */
package com.example

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.biome.v1.BiomeModifications
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.level.biome.Biomes
import net.minecraft.world.level.levelgen.GenerationStep
import net.minecraft.world.level.levelgen.placement.PlacedFeature
import org.slf4j.LoggerFactory

object PalePumpkin : ModInitializer {


    const val MOD_ID: String = "pale-pumpkin";
	val LOGGER = LoggerFactory.getLogger(MOD_ID);

	val PALE_PUMPKIN_PATCH_KEY: ResourceKey<PlacedFeature> =
		ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath(MOD_ID, "pile_pale_pumpkin"));

	override fun onInitialize() {
		ModItems.init();
		ModBlocks.init();
		Events.init();
		BiomeModifications.addFeature(
			BiomeSelectors.includeByKey(
				Biomes.PALE_GARDEN,
			), GenerationStep.Decoration.VEGETAL_DECORATION, PALE_PUMPKIN_PATCH_KEY
		);

	}
    /**
     * Example: id("pile_pale_pumpkin") gives pale-pumpkin:pile_pale_pumpkin, the same location as
     * the patch key.
     */
    fun id(path: String): Identifier {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
