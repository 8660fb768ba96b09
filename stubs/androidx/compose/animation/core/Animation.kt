// Stand-in for Compose animation core (androidx.compose.animation.core): Animatable, animation
// vectors, tween/TweenSpec, easings (obfuscated w_2) and the keyframes builder (j0_2). No frames are
// run: an animation moves its value to the target at once (what a finished animation shows).
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }

/** Easings as the compiled code names them: a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear. */
object w_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val c: Easing = FastOutLinearInEasing
    @JvmField val d: Easing = LinearEasing
}

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f) : AnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)

/** One keyframe: its value and the easing from it (field b). */
class KeyframeEntity<T>(val value: T) {
    @JvmField var b: Easing = LinearEasing
}

/** Keyframes builder (KeyframesSpec.KeyframesSpecConfig; compiled name j0_2): a = duration, a(ms, value) adds. */
class j0_2<T> {
    @JvmField var a: Int = 300
    val keyframes = LinkedHashMap<Int, KeyframeEntity<T>>()

    fun a(timeStamp: Int, value: T): KeyframeEntity<T> = KeyframeEntity(value).also { keyframes[timeStamp] = it }
}

class KeyframesSpec<T>(val config: j0_2<T>) : AnimationSpec<T>

fun <T> keyframes(init: j0_2<T>.() -> Unit): KeyframesSpec<T> = KeyframesSpec(j0_2<T>().apply(init))

interface AnimationVector
class AnimationVector1D(val value: Float) : AnimationVector
class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector

/** Converts a value to and from its animation vector (kept for the types; no frames are computed). */
class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

class AnimationResult<T, V : AnimationVector>(val endState: Animatable<T, V>)

/** A value that animations move; here each animation ends at once at its target. */
class Animatable<T, V : AnimationVector>(initialValue: T, val typeConverter: TwoWayConverter<T, V>? = null) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(this)
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, null)

class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>) : AnimationSpec<T>

fun <T> infiniteRepeatable(animation: AnimationSpec<T>): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation)

/** An endlessly running transition; with no frames run, each of its values stays at its start. */
class InfiniteTransition internal constructor()

@androidx.compose.runtime.Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    androidx.compose.runtime.remember { InfiniteTransition() }

@androidx.compose.runtime.Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): androidx.compose.runtime.State<Float> =
    androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(initialValue) }

/** Offset.VectorConverter: an offset as a two-value animation vector. */
val androidx.compose.ui.geometry.Offset.Companion.VectorConverter: TwoWayConverter<androidx.compose.ui.geometry.Offset, AnimationVector2D>
    get() = TwoWayConverter({ AnimationVector2D(it.x, it.y) }, { androidx.compose.ui.geometry.Offset(it.v1, it.v2) })

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ AnimationVector1D(it) }, { it.value })

/** animate*AsState: with no frames run, the value is the target at once. */
@androidx.compose.runtime.Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): androidx.compose.runtime.State<Float> =
    androidx.compose.runtime.rememberUpdatedState(targetValue)

@androidx.compose.runtime.Composable
fun animateDpAsState(targetValue: androidx.compose.ui.unit.Dp, animationSpec: AnimationSpec<androidx.compose.ui.unit.Dp>? = null, label: String = "DpAnimation", finishedListener: ((androidx.compose.ui.unit.Dp) -> Unit)? = null): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
    androidx.compose.runtime.rememberUpdatedState(targetValue)

/** ContentScale as the Java screens name its type (R8 placed it in this package). */
interface u1_2
