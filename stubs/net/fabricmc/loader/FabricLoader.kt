// Stand-in for Fabric Loader (not served): reads fabric.mod.json, has the real Mixin library weave
// the mixin configs that it names into the compiled classes (a build step), calls the entrypoints.
package net.fabricmc.loader

import com.google.gson.JsonParser
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*
import java.io.File

object FabricLoader {
    private fun modJson() = JsonParser().parse(javaClass.classLoader.getResource("fabric.mod.json")!!.readText()).asJsonObject

    /** Main entrypoints first, then client ones on a client. */
    fun start(client: Boolean) {
        val entrypoints = modJson()["entrypoints"].asJsonObject
        // Server entrypoints are never run, unlike Fabric Loader, which runs them on a dedicated
        // server.
        for (side in if (client) listOf("main", "client") else listOf("main")) {
            entrypoints[side]?.asJsonArray?.forEach {
                // Each value is read as the INSTANCE field of a Kotlin object; Fabric Loader's
                // default adapter instead constructs the class or resolves a '::' method or field
                // reference.
                when (val o = Class.forName(it.asJsonObject["value"].asString).getField("INSTANCE").get(null)) {
                    is ModInitializer -> o.onInitialize()
                    is ClientModInitializer -> o.onInitializeClient()
                }
            }
        }
    }

    /** Build step: weaves the mixins into the classes under the folder args[0], once. */
    @JvmStatic
    fun main(args: Array<String>) {
        MixinBootstrap.init()
        modJson()["mixins"].asJsonArray.forEach { Mixins.addConfiguration(it.asString) }
        val transformer = (org.spongepowered.asm.service.MixinService.getService() as MixinService).transformer
        val root = File(args[0])
        // Weaving rewrites the class files once at build time, whereas Fabric Loader applies
        // mixins as each class loads.
        root.walk().filter { it.extension == "class" && "/mixin/" !in it.path }.forEach { file ->
            val bytes = file.readBytes()
            if ("MixinMerged" !in String(bytes, Charsets.ISO_8859_1)) {
                val name = file.relativeTo(root).path.removeSuffix(".class").replace('/', '.')
                val woven = transformer.transformClassBytes(name, name, bytes)
                if (!woven.contentEquals(bytes)) file.writeBytes(woven)
            }
        }
    }
}

class MixinService : MixinServiceAbstract(), IClassBytecodeProvider {
    val transformer by lazy { getInternal(IMixinTransformerFactory::class.java).createTransformer() }
    override fun getName() = "FabricLoaderStandIn"
    override fun isValid() = true
    override fun getInitialPhase() = MixinEnvironment.Phase.DEFAULT
    override fun getClassProvider() = null
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = emptyList<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = javaClass.classLoader.getResourceAsStream(name)
    override fun getClassNode(name: String) = getClassNode(name, true)
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
    override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also {
        ClassReader(getResourceAsStream(name.replace('.', '/') + ".class") ?: throw ClassNotFoundException(name)).accept(it, readerFlags)
    }
}

class GlobalPropertyService : IGlobalPropertyService {
    private data class Key(val name: String) : IPropertyKey
    private val properties = HashMap<IPropertyKey, Any?>()
    override fun resolveKey(name: String): IPropertyKey = Key(name)
    @Suppress("UNCHECKED_CAST")
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
    override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = getProperty<T>(key) ?: defaultValue
    override fun getPropertyString(key: IPropertyKey, defaultValue: String): String = getProperty(key, defaultValue)
}
