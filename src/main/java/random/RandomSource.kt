package random

import kotlin.random.Random

/** Kotlin's random number sources under the name the altitude code uses. */
object RandomSource {
    /** The default source, Random.Default. */
    val Default: Random get() = Random.Default
}
