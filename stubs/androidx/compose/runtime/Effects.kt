// Stand-in for Compose runtime's effects (EffectsKt, obfuscated x_2 in the Java screens): LaunchedEffect,
// DisposableEffect, SideEffect, rememberCoroutineScope (CompositionScopedCoroutineScopeCanceller, b0_2),
// withFrameNanos. Effect coroutines run on the main looper (Dispatchers.Main; Robolectric's in tests).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The coroutine context of a composition's effects. */
internal fun compositionContext(extra: CoroutineContext = EmptyCoroutineContext): CoroutineContext =
    Dispatchers.Main + extra

internal class CompositionScope(override val coroutineContext: CoroutineContext) : kotlinx.coroutines.y_2

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private val InternalDisposableEffectScope = DisposableEffectScope()

private class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

private class LaunchedEffectImpl(
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        // The job is launched on Dispatchers.Main with no parent Job, so only this observer
        // cancels it. Compose instead launches it in the composition's effect coroutine context.
        job = CompositionScope(compositionContext()).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/** rememberCoroutineScope's holder: cancels the scope when it leaves the composition. */
class b0_2(@JvmField val a: kotlinx.coroutines.y_2) : RememberObserver {
    val coroutineScope: CoroutineScope get() = a

    override fun onRemembered() {}
    override fun onForgotten() { a.cancel() }
    override fun onAbandoned() { a.cancel() }
}

typealias CompositionScopedCoroutineScopeCanceller = b0_2

/**
 * The composer is ignored, and the scope runs on Dispatchers.Main under a fresh SupervisorJob.
 * That job replaces any Job in coroutineContext, and one failed child leaves the others running.
 * Compose instead parents a plain Job to the composition's effect context and does not accept a
 * context that already holds a Job.
 */
fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): kotlinx.coroutines.y_2 {
    @Suppress("UNUSED_VARIABLE") val unused = composer
    return CompositionScope(compositionContext(coroutineContext) + SupervisorJob())
}

// ---- source level ----

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    c.sourceGroup { x_2.d(key1, effect, c) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    c.sourceGroup { x_2.d(key1, key2, effect, c) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val c = currentComposer
    c.sourceGroup { c.cache(c.changedAny(keys)) { DisposableEffectImpl(effect) } }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.sourceGroup { x_2.g(key1, block, c) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.sourceGroup { x_2.g(key1, key2, block, c) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.sourceGroup { c.cache(c.changed(key1) or c.changed(key2) or c.changed(key3)) { LaunchedEffectImpl(block) } }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.sourceGroup { c.cache(c.changedAny(keys)) { LaunchedEffectImpl(block) } }
}

@Composable
fun SideEffect(effect: () -> Unit) {
    x_2.h(effect, currentComposer)
}

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = currentComposer
    return c.sourceGroup {
        c.cache(false) { b0_2(createCompositionCoroutineScope(getContext(), c)) }.a
    }
}

/** A frame every 16 ms of the main looper's clock. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    // In this stub a frame is a fixed 16 ms delay on the caller's dispatcher. The frame time is
    // SystemClock.uptimeMillis() scaled to nanoseconds, so 1_500 ms gives 1_500_000_000. Compose
    // instead waits on the MonotonicFrameClock in the coroutine context, which on Android follows
    // Choreographer frames.
    delay(16)
    return onFrame(android.os.SystemClock.uptimeMillis() * 1_000_000L)
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }

/** EffectsKt as the Java screens and compiled Kotlin call it. */
object x_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun x(flags: Int): Int = flags

    /** DisposableEffect(key1, effect) */
    @JvmStatic
    fun d(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        composer.startReplaceableGroup(-1371986847)
        composer.cache(composer.changed(key1)) { DisposableEffectImpl(effect) }
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun d(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        composer.startReplaceableGroup(1429097729)
        composer.cache(composer.changed(key1) or composer.changed(key2)) { DisposableEffectImpl(effect) }
        composer.endReplaceableGroup()
    }

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun g(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        composer.startReplaceableGroup(1179185413)
        composer.cache(composer.changed(key1)) { LaunchedEffectImpl(block) }
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        composer.startReplaceableGroup(590241125)
        composer.cache(composer.changed(key1) or composer.changed(key2)) { LaunchedEffectImpl(block) }
        composer.endReplaceableGroup()
    }

    /** SideEffect: runs after the composition is applied. */
    @JvmStatic
    fun h(effect: () -> Unit, composer: Composer) {
        (composer as o_2).sideEffects.add(effect)
    }

    /** createCompositionCoroutineScope */
    @JvmStatic
    fun o(coroutineContext: CoroutineContext, composer: Composer): kotlinx.coroutines.y_2 =
        createCompositionCoroutineScope(coroutineContext, composer)
}

/** createCompositionCoroutineScope as a Java screen names it on EffectsKt (o, as on x_2). */
@JvmName("o")
internal fun createCompositionCoroutineScopeJava(coroutineContext: CoroutineContext, composer: Composer): kotlinx.coroutines.y_2 =
    createCompositionCoroutineScope(coroutineContext, composer)

/** MonotonicFrameClock: frames for animations (the stand-in's come every 16 ms of main-looper time). */
interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
}

/** ActualAndroid_androidKt under its R8 name (b_2): b = the default frame clock. */
object b_2 {
    @JvmField
    val b: MonotonicFrameClock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            androidx.compose.runtime.withFrameNanos(onFrame)
    }
}
