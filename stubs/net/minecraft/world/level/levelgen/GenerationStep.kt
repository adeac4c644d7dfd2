// Stand-in for Minecraft (the game is not served here): world generation steps.
package net.minecraft.world.level.levelgen

object GenerationStep {
    enum class Decoration { VEGETAL_DECORATION }
}
