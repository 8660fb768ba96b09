// Stand-in for Compose UI fonts (androidx.compose.ui.text.font): FontWeight (obfuscated o_2; its
// compiled-code constants f..k = Light, Normal, Medium, SemiBold, Bold, ExtraBold), FontStyle,
// FontFamily and Font (resource fonts). Plain data.
package androidx.compose.ui.text.font

typealias FontWeight = o_2

/**
 * Any weight is accepted here: Compose's FontWeight throws for a weight outside 1..1000, and this
 * stub does no range check.
 */
class o_2(val weight: Int) : Comparable<o_2> {
    override fun compareTo(other: o_2) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is o_2 && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        @JvmField val f = o_2(300)
        @JvmField val g = o_2(400)
        @JvmField val h = o_2(500)
        @JvmField val i = o_2(600)
        @JvmField val j = o_2(700)
        @JvmField val k = o_2(800)

        val Thin = o_2(100)
        val ExtraLight = o_2(200)
        val Light = f
        val Normal = g
        val Medium = h
        val SemiBold = i
        val Bold = j
        val ExtraBold = k
        val Black = o_2(900)
        val W400 get() = g
        val W500 get() = h
        val W600 get() = i
        val W700 get() = j
        val W800 get() = k
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

open class FontFamily(val name: String) {
    override fun toString() = name

    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
    }
}

class Font(val resId: Int, val weight: o_2 = o_2.Normal, val style: FontStyle = FontStyle.Normal)

/**
 * Each call gives a family equal only to itself, while Compose's font-list families compare equal
 * when their font lists match.
 */
fun FontFamily(vararg fonts: Font): FontFamily = FontFamily("fonts" + fonts.joinToString(",", "(", ")") { it.resId.toString() })
