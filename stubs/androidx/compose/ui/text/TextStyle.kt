// Stand-in for Compose UI text styling (androidx.compose.ui.text): TextStyle (obfuscated k0_2; its span
// style in field a), SpanStyle, AnnotatedString and its builder, FontWeight (obfuscated font.o_2), FontStyle, FontFamily, TextAlign (style.h_2), TextOverflow, TextDecoration. Kept as plain
// data: text is not laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.h_2
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = k0_2

data class k0_2(
    val color: v_2 = v_2.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: o_2? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: h_2? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val shadow: androidx.compose.ui.graphics.Shadow? = null,
) {
    /** The character-level part of this style. */
    @JvmField
    val a: SpanStyle = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration)

    fun merge(other: k0_2?): k0_2 = other ?: this

    fun toSpanStyle(): SpanStyle = a

    companion object {
        val Default = k0_2()

        /** copy of base with another font weight, as the compiled code makes its derived styles (mask: defaults). */
        @JvmStatic
        fun a(
            mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?, fontFamily: Any?,
            base: k0_2, textAlign: Any?, fontWeight: o_2?, textDecoration: Any?,
        ): k0_2 = base.copy(fontWeight = fontWeight ?: base.fontWeight)
    }
}

data class SpanStyle(
    val color: v_2 = v_2.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: o_2? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
)

typealias AnnotatedString = f_2

/** Text with styled ranges (compiled name f_2); the node tree shows its plain text. */
class f_2(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    constructor(text: String, spanStyle: SpanStyle) : this(text, listOf(Range(spanStyle, 0, text.length)))

    data class Range<T>(val item: T, val start: Int, val end: Int)

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text
}

/** AnnotatedString(text, spanStyle) as the compiled code names it. */
object g_2 {
    @JvmStatic
    fun a(text: String, spanStyle: SpanStyle): f_2 = f_2(text, spanStyle)
}

/** AnnotatedString.Builder (compiled name d_2: b = append, c = toAnnotatedString). */
class d_2 {
    private val sb = StringBuilder()
    private val spans = ArrayList<f_2.Range<SpanStyle>>()
    private val open = ArrayList<Pair<SpanStyle, Int>>()

    fun append(text: String) {
        sb.append(text)
    }

    fun append(text: f_2) {
        val start = sb.length
        sb.append(text.text)
        text.spanStyles.forEach { spans.add(f_2.Range(it.item, it.start + start, it.end + start)) }
    }

    fun b(text: f_2) = append(text)

    fun pushStyle(style: SpanStyle): Int {
        open.add(style to sb.length)
        return open.size - 1
    }

    fun pop() {
        val (style, start) = open.removeAt(open.size - 1)
        spans.add(f_2.Range(style, start, sb.length))
    }

    fun toAnnotatedString(): f_2 = f_2(sb.toString(), spans.toList())

    fun c(): f_2 = toAnnotatedString()
}

inline fun buildAnnotatedString(builder: d_2.() -> Unit): f_2 = d_2().apply(builder).toAnnotatedString()

inline fun <R : Any> d_2.withStyle(style: SpanStyle, block: d_2.() -> R): R {
    pushStyle(style)
    return try {
        block()
    } finally {
        pop()
    }
}

/** A measured text (its size as laid out: not computed, zero). */
class TextLayoutResult(val text: String, val style: k0_2) {
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize(0, 0)
}

class TextMeasurer {
    fun measure(text: String, style: k0_2 = k0_2.Default): TextLayoutResult = TextLayoutResult(text, style)
}

@androidx.compose.runtime.Composable
fun rememberTextMeasurer(): TextMeasurer = androidx.compose.runtime.remember { TextMeasurer() }

fun m1.f_2.drawText(textLayoutResult: TextLayoutResult, color: v_2 = v_2.Unspecified, topLeft: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero) {}
