// Stand-in for Compose UI's Alignment (androidx.compose.ui.Alignment; the Java screens' type g_2,
// constants in n6.c_2): named positions, kept as plain data (nothing is laid out).
package androidx.compose.ui

/** Alignment as the Java screens name its type. */
interface g_2

/** Alignment.Horizontal as the Java screens name its type. */
interface e_2

/** Alignment.Vertical as the Java screens name its type. */
interface f_2

interface Alignment : g_2 {
    interface Vertical : f_2
    interface Horizontal : e_2

    companion object {
        val TopStart: Alignment = NamedAlignment("TopStart")
        val TopCenter: Alignment = NamedAlignment("TopCenter")
        val TopEnd: Alignment = NamedAlignment("TopEnd")
        val CenterStart: Alignment = NamedAlignment("CenterStart")
        val Center: Alignment = NamedAlignment("Center")
        val CenterEnd: Alignment = NamedAlignment("CenterEnd")
        val BottomStart: Alignment = NamedAlignment("BottomStart")
        val BottomCenter: Alignment = NamedAlignment("BottomCenter")
        val BottomEnd: Alignment = NamedAlignment("BottomEnd")
        val Top: Vertical = NamedVertical("Top")
        val CenterVertically: Vertical = NamedVertical("CenterVertically")
        val Bottom: Vertical = NamedVertical("Bottom")
        val Start: Horizontal = NamedHorizontal("Start")
        val CenterHorizontally: Horizontal = NamedHorizontal("CenterHorizontally")
        val End: Horizontal = NamedHorizontal("End")
    }
}

class NamedAlignment(val name: String) : Alignment {
    override fun toString() = name
}

class NamedVertical(val name: String) : Alignment.Vertical {
    override fun toString() = name
}

class NamedHorizontal(val name: String) : Alignment.Horizontal {
    override fun toString() = name
}
