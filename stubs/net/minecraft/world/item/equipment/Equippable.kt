// Minecraft stand-in (not served): how an item is worn.
package net.minecraft.world.item.equipment

import net.minecraft.resources.Identifier
import net.minecraft.world.entity.EquipmentSlot

/**
 * Keeps only the slot, swappable flag and camera overlay; Minecraft's Equippable also carries
 * sounds, an asset id and more.
 */
data class Equippable(val slot: EquipmentSlot, val swappable: Boolean, val cameraOverlay: Identifier?) {
    class Builder(private val slot: EquipmentSlot) {
        private var swappable = true
        private var cameraOverlay: Identifier? = null

        fun setSwappable(value: Boolean) = apply { swappable = value }
        fun setCameraOverlay(overlay: Identifier) = apply { cameraOverlay = overlay }
        fun build() = Equippable(slot, swappable, cameraOverlay)
    }

    companion object {
        fun builder(slot: EquipmentSlot) = Builder(slot)
    }
}
