package util

/**
 * Maps built by the hand-compiled screens: Kotlin's mapOf under the name the code calls.
 */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
