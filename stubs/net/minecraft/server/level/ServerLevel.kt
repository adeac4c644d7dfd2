// Stand-in for Minecraft (the game is not served here): the server's level.
package net.minecraft.server.level

import net.minecraft.world.level.Level

class ServerLevel : Level(false)
