// Stand-in for Minecraft (the game is not served here): hands and interaction results.
package net.minecraft.world

enum class InteractionHand { MAIN_HAND, OFF_HAND }

enum class InteractionResult { SUCCESS, PASS }
