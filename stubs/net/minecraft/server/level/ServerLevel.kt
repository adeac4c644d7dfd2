// Minecraft stand-in (not served): the server's level.
package net.minecraft.server.level

import net.minecraft.world.level.Level

class ServerLevel : Level(false)
