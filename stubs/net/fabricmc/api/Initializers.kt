// Stand-in for Fabric Loader's entrypoint types (not served here).
package net.fabricmc.api

interface ModInitializer { fun onInitialize() }

interface ClientModInitializer { fun onInitializeClient() }
