// Stand-in for Compose runtime's flow bridges: collectAsState, produceState, snapshotFlow.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Turns flows and producers into state; snapshotFlow wakes on direct state writes, not on snapshot
 * applies as Compose does.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

private class ProduceStateScopeImpl<T>(state: MutableState<T>, scope: CoroutineScope) :
    ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope

/** produceState in the form both levels share. */
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit, composer: Composer): State<T> {
    composer.startReplaceableGroup(10454275)
    val state = composer.cache(false) { mutableStateOf(initialValue) }
    x_2.g(key1, { ProduceStateScopeImpl(state, this).producer() }, composer)
    composer.endReplaceableGroup()
    return state
}

@Composable
fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    currentComposer.let { c -> c.sourceGroup { produceState(initialValue, Unit, producer, c) } }

@Composable
fun <T> produceState(initialValue: T, key1: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    currentComposer.let { c -> c.sourceGroup { produceState(initialValue, key1, producer, c) } }

/** Flow.collectAsState: the latest value, collected on the main looper while the caller is composed. */
fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext, composer: Composer): State<T> =
    produceState(initial, flow, {
        if (context == EmptyCoroutineContext) flow.collect { value = it }
        else withContext(context) { flow.collect { value = it } }
    }, composer)

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    currentComposer.let { c -> c.sourceGroup { collectAsState(this, value, context, c) } }

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    currentComposer.let { c -> c.sourceGroup { collectAsState(this, initial, context, c) } }

/** A flow of [block]'s value, emitted again whenever a state it read changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val reader = object : StateReader {
        override fun onStateChanged() {
            changes.trySend(Unit)
        }
    }
    var last: Any? = Composer.Empty
    while (true) {
        // Reads are never unregistered here, so a state read only in an earlier run still triggers
        // a rerun; Compose tracks only the latest run's reads.
        val value = StateObservation.observeReads(reader) { block() }
        if (value != last) {
            last = value
            emit(value)
        }
        changes.receive()
    }
}
