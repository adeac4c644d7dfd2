// Minecraft stand-in (not served): map colours.
package net.minecraft.world.level.material

enum class MapColor { NONE, COLOR_ORANGE, COLOR_GRAY }
