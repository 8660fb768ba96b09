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
) {
    /** The character-level part of this style. */
    @JvmField
    val a: SpanStyle = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration)

    fun merge(other: k0_2?): k0_2 = other ?: this

    fun toSpanStyle(): SpanStyle = a

    companion object {
        val Default = k0_2()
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

/** Text with styled ranges; the node tree shows its plain text. */
class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    constructor(text: String, spanStyle: SpanStyle) : this(text, listOf(Range(spanStyle, 0, text.length)))

    data class Range<T>(val item: T, val start: Int, val end: Int)

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text

    class Builder {
        private val sb = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        fun append(text: String) {
            sb.append(text)
        }

        fun append(text: AnnotatedString) {
            val start = sb.length
            sb.append(text.text)
            text.spanStyles.forEach { spans.add(Range(it.item, it.start + start, it.end + start)) }
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to sb.length)
            return open.size - 1
        }

        fun pop() {
            val (style, start) = open.removeAt(open.size - 1)
            spans.add(Range(style, start, sb.length))
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(sb.toString(), spans.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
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
