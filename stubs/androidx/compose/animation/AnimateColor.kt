// Stand-in for Compose animation's color animations (androidx.compose.animation.animateColor): the
// value stays at its start (no frames are run).
package androidx.compose.animation

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.v_2

@Composable
fun InfiniteTransition.animateColor(initialValue: v_2, targetValue: v_2, animationSpec: InfiniteRepeatableSpec<v_2>, label: String = "ColorAnimation"): State<v_2> =
    remember { mutableStateOf(initialValue) }

/** animateColorAsState: with no frames run, the value is the target at once. */
@Composable
fun animateColorAsState(targetValue: v_2, animationSpec: androidx.compose.animation.core.AnimationSpec<v_2>? = null, label: String = "ColorAnimation", finishedListener: ((v_2) -> Unit)? = null): State<v_2> =
    androidx.compose.runtime.rememberUpdatedState(targetValue)
