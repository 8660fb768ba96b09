// Stand-in for androidx.lifecycle:lifecycle-runtime-compose: LocalLifecycleOwner (Java name b_2.a; its
// values are given as the R8-named v_2) and collectAsStateWithLifecycle (Java name a_2.b): the flow's
// latest value, collected while the owner's lifecycle is at least minActiveState (STARTED).
@file:JvmName("LifecycleComposeKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceGroup
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.x_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> =
    staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present") }

private val ownerViews = java.util.WeakHashMap<LifecycleOwner, androidx.lifecycle.v_2>()

/**
 * The R8-named v_2 view of [owner] that the composition locals hold (the Java screens cast to v_2); one
 * per owner, so that effects keyed by the owner stay put across recompositions.
 */
fun lifecycleOwnerOf(owner: LifecycleOwner): androidx.lifecycle.v_2 =
    owner as? androidx.lifecycle.v_2 ?: synchronized(ownerViews) {
        ownerViews.getOrPut(owner) { androidx.lifecycle.v_2.of(owner) }
    }

object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}

fun <T> collectAsStateWithLifecycle(
    flow: Flow<T>,
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    composer: Composer,
): MutableState<T> {
    composer.startReplaceableGroup(-1485997211)
    val state = composer.cache(false) { mutableStateOf(initialValue) }
    x_2.g(flow, lifecycle, {
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) flow.collect { state.value = it }
            else withContext(context) { flow.collect { state.value = it } }
        }
    }, composer)
    composer.endReplaceableGroup()
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsStateWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = currentComposer.let { c ->
    c.sourceGroup { collectAsStateWithLifecycle(this, value, lifecycleOwner.lifecycle, minActiveState, context, c) }
}

@Composable
fun <T> Flow<T>.collectAsStateWithLifecycle(
    initialValue: T,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext,
): State<T> = currentComposer.let { c ->
    c.sourceGroup { collectAsStateWithLifecycle(this, initialValue, lifecycleOwner.lifecycle, minActiveState, context, c) }
}

/** collectAsStateWithLifecycle as the Java screens call it (StateFlow, owner from the composition). */
object a_2 {
    @JvmStatic
    fun <T> b(flow: StateFlow<T>, composer: Composer): MutableState<T> =
        collectAsStateWithLifecycle(
            flow, flow.value, composer.consume(LocalLifecycleOwner).lifecycle, Lifecycle.State.STARTED,
            EmptyCoroutineContext, composer,
        )
}
