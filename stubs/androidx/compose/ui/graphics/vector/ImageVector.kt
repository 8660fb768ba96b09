// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector.ImageVector; obfuscated
// e_2): a named vector icon. The paths are not kept (nothing is drawn); the name lands in the node tree.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.painter.c_2

typealias ImageVector = e_2

class e_2(@JvmField val name: String) {
    override fun equals(other: Any?) = other is e_2 && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = "ImageVector($name)"
}

class VectorPainter(val image: e_2) : c_2() {
    override val description: String get() = image.name
}

fun rememberVectorPainter(image: e_2): VectorPainter = VectorPainter(image)
