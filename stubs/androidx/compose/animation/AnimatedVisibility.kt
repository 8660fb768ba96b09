// Stand-in for Compose animation's AnimatedVisibility (androidx.compose.animation): content shows
// when visible and is gone otherwise (no enter/exit frames). Compiled names: d_2.e (the RowScope
// overload), x_2.d/e (fadeIn/fadeOut), n_2 (AnimatedVisibilityScope).
package androidx.compose.animation

import androidx.compose.foundation.layout.v0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2

open class EnterTransition(val name: String) {
    operator fun plus(enter: EnterTransition) = EnterTransition("$name+${enter.name}")
}

open class ExitTransition(val name: String) {
    operator fun plus(exit: ExitTransition) = ExitTransition("$name+${exit.name}")
}

/**
 * These builders ignore their spec, alpha and offset arguments and return a transition that
 * carries only a name. In Compose they describe the animation run on enter or exit.
 */
fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f): EnterTransition = EnterTransition("fadeIn")
fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f): ExitTransition = ExitTransition("fadeOut")
fun expandVertically(animationSpec: Any? = null): EnterTransition = EnterTransition("expandVertically")
fun shrinkVertically(animationSpec: Any? = null): ExitTransition = ExitTransition("shrinkVertically")
fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition("slideInVertically")
fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition("slideOutVertically")

/** AnimatedVisibilityScope (compiled name n_2). */
interface n_2

typealias AnimatedVisibilityScope = n_2

private object AnimatedVisibilityScopeInstance : n_2

internal fun animatedVisibility(composer: Composer, visible: Boolean, modifier: o_2?, content: (n_2) -> Unit) {
    // When visible is false the content is simply not emitted, so it vanishes at once. Compose's
    // AnimatedVisibility keeps it composed while the exit transition runs.
    if (visible) composer.uiNode("AnimatedVisibility", modifier) { content(AnimatedVisibilityScopeInstance) }
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: o_2 = o_2,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    animatedVisibility(currentComposer, visible, modifier) { it.content() }
}

/** AnimatedVisibility (f) and its RowScope overload (e) as the compiled code names them. */
object d_2 {
    @JvmStatic
    fun f(
        visible: Boolean, modifier: o_2?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: (n_2, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        animatedVisibility(composer, visible, modifier) { content(it, composer, 0) }
    }


    @JvmStatic
    fun e(
        scope: v0_2, visible: Boolean, modifier: o_2?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: (n_2, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        animatedVisibility(composer, visible, modifier) { content(it, composer, 0) }
    }

    /** AnimatedVisibility in a ColumnScope (d). */
    @JvmStatic
    fun d(
        scope: androidx.compose.foundation.layout.t_2, visible: Boolean, modifier: o_2?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: (n_2, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) {
        animatedVisibility(composer, visible, modifier) { content(it, composer, 0) }
    }
}

/** fadeIn / fadeOut as the compiled code names them. */
object x_2 {
    @JvmStatic
    fun d(animationSpec: Any?, initialAlpha: Float, mask: Int): EnterTransition = fadeIn(animationSpec, initialAlpha)

    @JvmStatic
    fun e(animationSpec: Any?, mask: Int): ExitTransition = fadeOut(animationSpec)
}

/** fadeIn/fadeOut with a float spec, as source code passes tween(...) (its T is inferred as Float). */
fun fadeIn(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition("fadeIn")
fun fadeOut(animationSpec: androidx.compose.animation.core.AnimationSpec<Float>, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition("fadeOut")
