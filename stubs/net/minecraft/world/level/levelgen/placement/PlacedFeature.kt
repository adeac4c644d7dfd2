// Minecraft stand-in (not served): a placed feature, and the configured feature that it places.
package net.minecraft.world.level.levelgen.placement

import net.minecraft.resources.Identifier

data class PlacedFeature(val id: Identifier, val feature: Identifier)
