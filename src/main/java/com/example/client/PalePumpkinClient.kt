/*
 * Serves as the singleton Fabric client entry point.
 */
package com.example.client

import net.fabricmc.api.ClientModInitializer

/**
 * Client-side initializer for PalePumpkin.
 */
object PalePumpkinClient : ClientModInitializer {
    /**
     * Fabric calls this at client startup; the body does nothing.
     */
    override fun onInitializeClient() {
    }
}
