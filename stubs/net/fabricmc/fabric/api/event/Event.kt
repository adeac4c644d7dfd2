// Fabric API stand-in (not served): an event keeps its listeners; its invoker is built from them.
package net.fabricmc.fabric.api.event

class Event<T>(private val combine: (List<T>) -> T) {
    private val listeners = ArrayList<T>()
    fun register(listener: T) { listeners += listener }
    fun invoker(): T = combine(listeners)
}
