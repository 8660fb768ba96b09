// Stand-in for Compose UI's util math helpers (androidx.compose.ui.util.lerp).
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

fun lerp(start: Int, stop: Int, fraction: Float): Int = start + ((stop - start) * fraction.toDouble()).let { Math.round(it).toInt() }
