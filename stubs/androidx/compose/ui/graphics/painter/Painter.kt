// Stand-in for Compose UI's Painter (androidx.compose.ui.graphics.painter.Painter; obfuscated c_2):
// what an Image or Icon shows, described for the node tree (a resource id, a vector's name, a bitmap).
package androidx.compose.ui.graphics.painter

typealias Painter = c_2

abstract class c_2 {
    /** How the node tree names this image. */
    abstract val description: String
    override fun toString() = description
}

/** painterResource(id): an image from the app's resources. */
class ResourcePainter(val resId: Int) : c_2() {
    override val description: String get() = "res:0x" + Integer.toHexString(resId)
    override fun equals(other: Any?) = other is ResourcePainter && other.resId == resId
    override fun hashCode() = resId
}

class BitmapPainter(val image: Any) : c_2() {
    override val description: String get() = "bitmap"
}

class ColorPainter(val color: Long) : c_2() {
    override val description: String get() = "color"
}
