// Minecraft stand-in (not served): waypoints.
package net.minecraft.world.waypoints

import net.minecraft.world.item.Item

object Waypoint {
    /** An item built from these properties hides its wearer from waypoints. */
    fun addHideAttribute(properties: Item.Properties) { properties.hidesFromWaypoints = true }
}
