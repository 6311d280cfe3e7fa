package app.properties

import org.koin.mp.KoinPlatformTools

/**
 * The class `Properties` represents a data structure to store properties.
 */
data class Properties(private val data: MutableMap<String, Any> = KoinPlatformTools.safeHashMap()) {

    /**
     * Set new property generic type [T] with [key] for this properties.
     */
    operator fun <T> set(key: String, o: T) {
        // A null value fails this cast and throws, so the map never stores null.
        this.data[key] = o as Any
    }
}
