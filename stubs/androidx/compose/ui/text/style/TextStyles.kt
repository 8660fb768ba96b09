// Stand-in for Compose UI text style values (androidx.compose.ui.text.style): TextAlign (obfuscated
// h_2, built from its int value by the compiled code: 3 = Center, 5 = Start), TextOverflow,
// TextDecoration. Plain data.
package androidx.compose.ui.text.style

typealias TextAlign = h_2

class h_2(val value: Int) {
    override fun equals(other: Any?) = other is h_2 && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = h_2(1)
        val Right = h_2(2)
        val Center = h_2(3)
        val Justify = h_2(4)
        val Start = h_2(5)
        val End = h_2(6)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration private constructor(val mask: Int) {
    companion object {
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
