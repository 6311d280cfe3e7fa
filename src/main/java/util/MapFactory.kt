package util

import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the maps that hold properties: safe to share between threads.
 */
object MapFactory {
    fun <K : Any, V : Any> createMap(): MutableMap<K, V> = ConcurrentHashMap()
}
