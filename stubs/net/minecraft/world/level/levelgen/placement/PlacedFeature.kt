// Stand-in for Minecraft (the game is not served here): a placed feature, and the configured feature that it places.
package net.minecraft.world.level.levelgen.placement

import net.minecraft.resources.Identifier

data class PlacedFeature(val id: Identifier, val feature: Identifier)
