// Stand-in for Material 3 theming (androidx.compose.material3): ColorScheme (obfuscated p_2, its
// colors as packed Longs in fields a.. in the order of Compose's constructor), Typography (m2_2, text
// styles a..o), Shapes, the composition locals that carry them (r_2.a, o2_2.a) and MaterialTheme
// (compiled name z0_2.a). Colors and styles are data: nothing is drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.TextStyle

@RequiresOptIn
annotation class ExperimentalMaterial3Api

typealias ColorScheme = p_2

class p_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
    @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long,
    @JvmField val y: Long, @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long,
    @JvmField val C: Long,
) {
    val primary get() = v_2(a)
    val onPrimary get() = v_2(b)
    val primaryContainer get() = v_2(c)
    val onPrimaryContainer get() = v_2(d)
    val inversePrimary get() = v_2(e)
    val secondary get() = v_2(f)
    val onSecondary get() = v_2(g)
    val secondaryContainer get() = v_2(h)
    val onSecondaryContainer get() = v_2(i)
    val tertiary get() = v_2(j)
    val onTertiary get() = v_2(k)
    val tertiaryContainer get() = v_2(l)
    val onTertiaryContainer get() = v_2(m)
    val background get() = v_2(n)
    val onBackground get() = v_2(o)
    val surface get() = v_2(p)
    val onSurface get() = v_2(q)
    val surfaceVariant get() = v_2(r)
    val onSurfaceVariant get() = v_2(s)
    val surfaceTint get() = v_2(t)
    val inverseSurface get() = v_2(u)
    val inverseOnSurface get() = v_2(v)
    val error get() = v_2(w)
    val onError get() = v_2(x)
    val errorContainer get() = v_2(y)
    val onErrorContainer get() = v_2(z)
    val outline get() = v_2(A)
    val outlineVariant get() = v_2(B)
    val scrim get() = v_2(C)
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4), onPrimary: Color = Color(0xFFFFFFFF),
    primaryContainer: Color = Color(0xFFEADDFF), onPrimaryContainer: Color = Color(0xFF21005D),
    inversePrimary: Color = Color(0xFFD0BCFF), secondary: Color = Color(0xFF625B71),
    onSecondary: Color = Color(0xFFFFFFFF), secondaryContainer: Color = Color(0xFFE8DEF8),
    onSecondaryContainer: Color = Color(0xFF1D192B), tertiary: Color = Color(0xFF7D5260),
    onTertiary: Color = Color(0xFFFFFFFF), tertiaryContainer: Color = Color(0xFFFFD8E4),
    onTertiaryContainer: Color = Color(0xFF31111D), background: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F), surface: Color = Color(0xFFFFFBFE),
    onSurface: Color = Color(0xFF1C1B1F), surfaceVariant: Color = Color(0xFFE7E0EC),
    onSurfaceVariant: Color = Color(0xFF49454F), surfaceTint: Color = primary,
    inverseSurface: Color = Color(0xFF313033), inverseOnSurface: Color = Color(0xFFF4EFF4),
    error: Color = Color(0xFFB3261E), onError: Color = Color(0xFFFFFFFF),
    errorContainer: Color = Color(0xFFF9DEDC), onErrorContainer: Color = Color(0xFF410E0B),
    outline: Color = Color(0xFF79747E), outlineVariant: Color = Color(0xFFCAC4D0), scrim: Color = Color(0xFF000000),
): p_2 = p_2(
    primary.a, onPrimary.a, primaryContainer.a, onPrimaryContainer.a, inversePrimary.a, secondary.a, onSecondary.a,
    secondaryContainer.a, onSecondaryContainer.a, tertiary.a, onTertiary.a, tertiaryContainer.a, onTertiaryContainer.a,
    background.a, onBackground.a, surface.a, onSurface.a, surfaceVariant.a, onSurfaceVariant.a, surfaceTint.a,
    inverseSurface.a, inverseOnSurface.a, error.a, onError.a, errorContainer.a, onErrorContainer.a, outline.a,
    outlineVariant.a, scrim.a,
)

fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF), onPrimary: Color = Color(0xFF381E72),
    primaryContainer: Color = Color(0xFF4F378B), onPrimaryContainer: Color = Color(0xFFEADDFF),
    inversePrimary: Color = Color(0xFF6750A4), secondary: Color = Color(0xFFCCC2DC),
    onSecondary: Color = Color(0xFF332D41), secondaryContainer: Color = Color(0xFF4A4458),
    onSecondaryContainer: Color = Color(0xFFE8DEF8), tertiary: Color = Color(0xFFEFB8C8),
    onTertiary: Color = Color(0xFF492532), tertiaryContainer: Color = Color(0xFF633B48),
    onTertiaryContainer: Color = Color(0xFFFFD8E4), background: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5), surface: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFFE6E1E5), surfaceVariant: Color = Color(0xFF49454F),
    onSurfaceVariant: Color = Color(0xFFCAC4D0), surfaceTint: Color = primary,
    inverseSurface: Color = Color(0xFFE6E1E5), inverseOnSurface: Color = Color(0xFF313033),
    error: Color = Color(0xFFF2B8B5), onError: Color = Color(0xFF601410),
    errorContainer: Color = Color(0xFF8C1D18), onErrorContainer: Color = Color(0xFFF9DEDC),
    outline: Color = Color(0xFF938F99), outlineVariant: Color = Color(0xFF49454F), scrim: Color = Color(0xFF000000),
): p_2 = lightColorScheme(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint,
    inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim,
)

typealias Typography = m2_2

/**
 * Every style not passed in is an empty TextStyle() in this stub. Material 3's Typography instead
 * gives each of its fifteen styles a type-scale default for font, size, weight, line height and
 * letter spacing.
 */
class m2_2(
    displayLarge: TextStyle = TextStyle(),
    displayMedium: TextStyle = TextStyle(),
    displaySmall: TextStyle = TextStyle(),
    headlineLarge: TextStyle = TextStyle(),
    headlineMedium: TextStyle = TextStyle(),
    headlineSmall: TextStyle = TextStyle(),
    titleLarge: TextStyle = TextStyle(),
    titleMedium: TextStyle = TextStyle(),
    titleSmall: TextStyle = TextStyle(),
    bodyLarge: TextStyle = TextStyle(),
    bodyMedium: TextStyle = TextStyle(),
    bodySmall: TextStyle = TextStyle(),
    labelLarge: TextStyle = TextStyle(),
    labelMedium: TextStyle = TextStyle(),
    labelSmall: TextStyle = TextStyle(),
) {
    @JvmField val a: TextStyle = displayLarge
    @JvmField val b: TextStyle = displayMedium
    @JvmField val c: TextStyle = displaySmall
    @JvmField val d: TextStyle = headlineLarge
    @JvmField val e: TextStyle = headlineMedium
    @JvmField val f: TextStyle = headlineSmall
    @JvmField val g: TextStyle = titleLarge
    @JvmField val h: TextStyle = titleMedium
    @JvmField val i: TextStyle = titleSmall
    @JvmField val j: TextStyle = bodyLarge
    @JvmField val k: TextStyle = bodyMedium
    @JvmField val l: TextStyle = bodySmall
    @JvmField val m: TextStyle = labelLarge
    @JvmField val n: TextStyle = labelMedium
    @JvmField val o: TextStyle = labelSmall
    val displayLarge: TextStyle get() = a
    val displayMedium: TextStyle get() = b
    val displaySmall: TextStyle get() = c
    val headlineLarge: TextStyle get() = d
    val headlineMedium: TextStyle get() = e
    val headlineSmall: TextStyle get() = f
    val titleLarge: TextStyle get() = g
    val titleMedium: TextStyle get() = h
    val titleSmall: TextStyle get() = i
    val bodyLarge: TextStyle get() = j
    val bodyMedium: TextStyle get() = k
    val bodySmall: TextStyle get() = l
    val labelLarge: TextStyle get() = m
    val labelMedium: TextStyle get() = n
    val labelSmall: TextStyle get() = o
}

class Shapes(
    val extraSmall: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f)),
    val small: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(8f)),
    val medium: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f)),
    val large: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f)),
    val extraLarge: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(28f)),
)

val LocalColorScheme: ProvidableCompositionLocal<p_2> = staticCompositionLocalOf { lightColorScheme() }
val LocalTypography: ProvidableCompositionLocal<m2_2> = staticCompositionLocalOf { m2_2() }
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
/**
 * This local is declared static here, while Material 3 declares LocalContentColor with
 * compositionLocalOf. The default is black in both.
 */
val LocalContentColor: ProvidableCompositionLocal<v_2> = staticCompositionLocalOf { v_2.Black }

/** LocalColorScheme as the compiled code names it. */
object r_2 {
    @JvmField val a: androidx.compose.runtime.z2_2<p_2> = LocalColorScheme as androidx.compose.runtime.z2_2<p_2>
}

/** LocalTypography as the compiled code names it. */
object o2_2 {
    @JvmField val a: androidx.compose.runtime.z2_2<m2_2> = LocalTypography as androidx.compose.runtime.z2_2<m2_2>
}

object MaterialTheme {
    val colorScheme: p_2
        @Composable get() = currentComposer.consume(LocalColorScheme)
    val typography: m2_2
        @Composable get() = currentComposer.consume(LocalTypography)
    val shapes: Shapes
        @Composable get() = currentComposer.consume(LocalShapes)
}

@Composable
fun MaterialTheme(
    colorScheme: p_2 = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: m2_2 = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    // Only the color scheme, typography and shapes are provided here. Material 3's MaterialTheme
    // also provides its ripple indication and text-selection colors, and it wraps content in
    // ProvideTextStyle(typography.bodyLarge).
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        content = content,
    )
}

/** MaterialTheme as the compiled code names it: a(colorScheme, typography, shapes, content, ...). */
object z0_2 {
    @JvmStatic
    fun a(colorScheme: p_2?, typography: m2_2?, shapes: Shapes?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) {
        // The changed and default masks are ignored in this stub, unlike in the library function.
        // Here a null argument is simply not provided, so content reads the value already provided
        // above, or else the local's default.
        val values = ArrayList<androidx.compose.runtime.ProvidedValue<*>>()
        if (colorScheme != null) values.add(LocalColorScheme provides colorScheme)
        if (typography != null) values.add(LocalTypography provides typography)
        if (shapes != null) values.add(LocalShapes provides shapes)
        CompositionLocalProvider(values.toTypedArray(), content, composer, 0)
    }
}
