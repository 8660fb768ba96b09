// Stand-in for Compose UI text styling (androidx.compose.ui.text): TextStyle, FontWeight (obfuscated
// font.o_2), FontStyle, FontFamily, TextAlign (style.h_2), TextOverflow, TextDecoration. Kept as plain
// data: text is not laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.o_2
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.h_2
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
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
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()
    }
}
