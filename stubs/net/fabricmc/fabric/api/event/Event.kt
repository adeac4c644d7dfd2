// Stand-in for Fabric API's event (not served here): keeps its listeners in registration order, and
// its invoker is built from them.
package net.fabricmc.fabric.api.event

class Event<T>(private val combine: (List<T>) -> T) {
    private val listeners = ArrayList<T>()
    fun register(listener: T) { listeners += listener }
    fun invoker(): T = combine(listeners)
}
