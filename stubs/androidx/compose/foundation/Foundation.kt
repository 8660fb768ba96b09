// Stand-in for Compose foundation basics (androidx.compose.foundation): Image (compiled name e_2.c),
// clickable (e_2.l), background/border, ScrollState and scroll modifiers. Image records a node with
// its painter and content description; clickable puts its handler on the node it modifies.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickableModifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import androidx.compose.ui.plain
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalFoundationApi

/**
 * Drops onClickLabel and keeps role only as text, while Compose's clickable gives the label to
 * accessibility services.
 */
fun o_2.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): o_2 = this.then(ClickableModifier(onClick, null, enabled, role?.toString()))

/**
 * interactionSource and indication are ignored here, so no press interactions or ripple come from
 * this modifier, unlike Compose.
 */
fun o_2.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): o_2 = this.then(ClickableModifier(onClick, null, enabled, role?.toString()))

/**
 * onDoubleClick and onLongClickLabel are dropped, while Compose's combinedClickable calls
 * onDoubleClick on a double tap.
 */
fun o_2.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): o_2 = this.then(ClickableModifier(onClick, onLongClick, enabled, role?.toString()))

fun o_2.background(color: v_2, shape: Shape = androidx.compose.ui.graphics.RectangleShape): o_2 = plain("background", color, shape)
/**
 * alpha is ignored here, unlike Compose, which draws the brush at that alpha.
 */
fun o_2.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape = androidx.compose.ui.graphics.RectangleShape, alpha: Float = 1f): o_2 =
    plain("background", brush, shape)
fun o_2.border(width: Dp, color: v_2, shape: Shape = androidx.compose.ui.graphics.RectangleShape): o_2 = plain("border", width, color, shape)

class BorderStroke(val width: Dp, val color: v_2)

fun o_2.border(border: BorderStroke, shape: Shape = androidx.compose.ui.graphics.RectangleShape): o_2 = plain("border", border, shape)

/**
 * Only records a node: alignment, contentScale, alpha and colorFilter are ignored, whereas Compose
 * draws the painter with them.
 */
@Composable
fun Image(
    painter: c_2,
    contentDescription: String?,
    modifier: o_2 = o_2,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    image(currentComposer, painter, contentDescription, modifier)
}

@Composable
fun Image(
    imageVector: e_2,
    contentDescription: String?,
    modifier: o_2 = o_2,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    image(currentComposer, VectorPainter(imageVector), contentDescription, modifier)
}

internal fun image(composer: Composer, painter: c_2, contentDescription: String?, modifier: o_2?) {
    composer.uiNode("Image", modifier, { node ->
        if (contentDescription != null) node.contentDescription = contentDescription
        node.props["image"] = painter.description
    })
}

/** Image and clickable as the compiled code names them. */
object e_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun c(
        painter: c_2, contentDescription: String?, modifier: o_2?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        image(composer, painter, contentDescription, modifier)
    }

    /** Image(imageVector, modifier, contentScale, colorFilter). */
    @JvmStatic
    fun d(imageVector: e_2, modifier: o_2?, contentScale: Any?, colorFilter: Any?, composer: Composer, changed: Int, default: Int) {
        image(composer, VectorPainter(imageVector), null, modifier)
    }

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun b(modifier: o_2, onDraw: (m1.f_2) -> Unit, composer: Composer, changed: Int) {
        composer.uiNode("Canvas", modifier, { node -> node.props["onDraw"] = onDraw.javaClass.simpleName })
    }

    /** Modifier.background(color). */
    @JvmStatic
    fun g(modifier: o_2, color: Long): o_2 = modifier.background(v_2(color))

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun f(modifier: o_2, color: Long, shape: Shape): o_2 = modifier.background(v_2(color), shape)

    /** Modifier.border(width, brush, shape). */
    @JvmStatic
    fun h(width: Float, modifier: o_2, brush: androidx.compose.ui.graphics.Brush, shape: Shape): o_2 = modifier.plain("border", Dp(width), brush, shape)

    /** Modifier.verticalScroll(state, enabled) with defaults chosen by mask. */
    @JvmStatic
    fun t(modifier: o_2, state: ScrollState, enabled: Boolean, mask: Int): o_2 = modifier.verticalScroll(state, if (mask and 2 != 0) true else enabled)

    /** rememberScrollState(0). */
    @JvmStatic
    fun q(composer: Composer): ScrollState {
        composer.startReplaceGroup(-1464256199)
        var state = composer.rememberedValue()
        if (state !is ScrollState) {
            state = ScrollState(0)
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state
    }

    /** isSystemInDarkTheme(). */
    @JvmStatic
    fun o(composer: Composer): Boolean {
        val uiMode = composer.consume(androidx.compose.ui.platform.LocalContext).resources.configuration.uiMode
        return uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) with defaults by mask (bit 2: enabled). */
    @JvmStatic
    fun k(modifier: o_2, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): o_2 =
        modifier.then(ClickableModifier({ onClick(); Unit }, null, if (mask and 4 != 0) true else enabled))

    /** Modifier.clickable(enabled, onClickLabel, onClick) with defaults chosen by mask (bit 0: enabled). */
    @JvmStatic
    fun l(modifier: o_2, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): o_2 =
        modifier.then(ClickableModifier({ onClick(); Unit }, null, if (mask and 1 != 0) true else enabled))
}

/** Scroll position of a scrollable container (no layout: the maximum is what the code sets). */
class ScrollState(initial: Int) {
    private val state = androidx.compose.runtime.mutableIntStateOf(initial)
    val value: Int get() = state.intValue
    var maxValue: Int = Int.MAX_VALUE
    /**
     * Always false here, even while scrollTo runs, unlike Compose.
     */
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollTo(value: Int): Float {
        val old = state.intValue
        state.intValue = value.coerceIn(0, maxValue)
        return (state.intValue - old).toFloat()
    }

    /**
     * Jumps straight to the position with no animation, unlike Compose.
     */
    suspend fun animateScrollTo(value: Int) { scrollTo(value) }

    suspend fun scrollBy(value: Float): Float = scrollTo(state.intValue + value.toInt())
}

/**
 * Plain remember, so the position is lost when the activity is recreated, unlike Compose's
 * rememberScrollState, which saves it.
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState =
    androidx.compose.runtime.remember { ScrollState(initial) }

/**
 * enabled is ignored here, while in Compose false stops user scrolling.
 */
fun o_2.verticalScroll(state: ScrollState, enabled: Boolean = true): o_2 = plain("verticalScroll", state)
fun o_2.horizontalScroll(state: ScrollState, enabled: Boolean = true): o_2 = plain("horizontalScroll", state)

/** Canvas: records a node; onDraw is kept (nothing is drawn). */
@Composable
fun Canvas(modifier: o_2, onDraw: m1.f_2.() -> Unit) {
    currentComposer.uiNode("Canvas", modifier, { node -> node.props["onDraw"] = onDraw.javaClass.simpleName })
}

/** Whether the device is in dark mode (the configuration's night mode). */
@Composable
fun isSystemInDarkTheme(): Boolean {
    val uiMode = currentComposer.consume(androidx.compose.ui.platform.LocalContext).resources.configuration.uiMode
    return uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
}

/** Image(painter, ...) in compiled form (composer, changed and defaults passed), as Kotlin callers write it. */
fun Image(
    painter: c_2, contentDescription: String?, modifier: o_2?, alignment: Any?, contentScale: Any?, alpha: Float,
    colorFilter: Any?, composer: Composer, changed: Int, default: Int,
) = image(composer, painter, contentDescription, modifier)
