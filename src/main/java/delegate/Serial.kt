package delegate

import com.tencent.mmkv.MMKV
import mmap.MmapConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the MMKV instance that its owner's MmapConfig names, under the property's
 * name; every read asks the store.
 */
fun <T> serial(default: T): ReadWriteProperty<Any, T> = SerialProperty(default, false)

/**
 * As serial, but the store is read only once; later reads return the value held.
 */
fun <T> serialLazy(default: T): ReadWriteProperty<Any, T> = SerialProperty(default, true)

/**
 * With lazy set, a value read once or written is held, and the store is not asked again.
 */
private class SerialProperty<T>(private val default: T, private val lazy: Boolean) :
    ReadWriteProperty<Any, T> {
    private var loaded = false
    private var value: T = default

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (!lazy || !loaded) {
            value = read(store(thisRef), property.name)
            loaded = true
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
        loaded = true
        val mmkv = store(thisRef)
        // Types other than Boolean, Int, Long and Float are never written to the store.
        when (value) {
            is Boolean -> mmkv.encode(property.name, value)
            is Int -> mmkv.encode(property.name, value)
            is Long -> mmkv.encode(property.name, value)
            is Float -> mmkv.encode(property.name, value)
        }
    }

    // The default's type picks the decoder, and any other type fails the Float cast.
    @Suppress("UNCHECKED_CAST")
    private fun read(mmkv: MMKV, key: String): T = when (default) {
        is Boolean -> mmkv.decodeBool(key, default)
        is Int -> mmkv.decodeInt(key, default)
        is Long -> mmkv.decodeLong(key, default)
        else -> mmkv.decodeFloat(key, default as Float)
    } as T

    // The owner's own class must carry MmapConfig, which is not inherited; otherwise every access
    // throws.
    private fun store(owner: Any): MMKV =
        MMKV.mmkvWithID(owner.javaClass.getAnnotation(MmapConfig::class.java)!!.mmapID)
}
