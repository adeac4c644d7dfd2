// Stand-in for Minecraft (the game is not served here): map colours.
package net.minecraft.world.level.material

enum class MapColor { NONE, COLOR_ORANGE, COLOR_GRAY }
