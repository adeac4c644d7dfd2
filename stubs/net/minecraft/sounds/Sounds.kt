// Minecraft stand-in (not served): sounds.
package net.minecraft.sounds

data class SoundEvent(val name: String)

object SoundEvents {
    val SHEARS_SNIP = SoundEvent("item.shears.snip")
    val SNOWBALL_THROW = SoundEvent("entity.snowball.throw")
}

/**
 * Only two of the game's sound categories.
 */
enum class SoundSource { BLOCKS, NEUTRAL }
