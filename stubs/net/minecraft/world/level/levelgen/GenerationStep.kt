// Minecraft stand-in (not served): world generation steps.
package net.minecraft.world.level.levelgen

object GenerationStep {
    enum class Decoration { VEGETAL_DECORATION }
}
