// Minecraft stand-in (not served): ids and registry keys.
package net.minecraft.resources

data class Identifier(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object {
        fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path)
        fun withDefaultNamespace(path: String) = Identifier("minecraft", path)
        /**
         * Nothing is validated and text after a second colon is dropped; the game rejects such
         * ids.
         */
        fun parse(id: String) = id.split(':').let { if (it.size == 1) withDefaultNamespace(id) else Identifier(it[0], it[1]) }
    }
}

data class ResourceKey<T>(val registry: Identifier, val location: Identifier) {
    companion object {
        fun <T> create(registry: ResourceKey<out net.minecraft.core.Registry<T>>, location: Identifier) = ResourceKey<T>(registry.location, location)
    }
}
