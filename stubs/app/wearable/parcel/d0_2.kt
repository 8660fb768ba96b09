// Stand-in for an R8-merged class holding kotlinx.coroutines.flow's callbackFlow (k).
// Also combine of four flows (p) and shareIn as a read-only shared flow (T), from the services
// repository's call site; flowOn (y), from the screenshot state's.
package app.wearable.parcel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

object d0_2 {
    @JvmStatic
    fun <T> k(block: suspend ProducerScope<T>.() -> Unit): b_2<T> = b_2(callbackFlow(block))

    @JvmStatic
    fun <T1, T2, T3, T4, R> p(
        flow1: kotlinx.coroutines.flow.Flow<T1>,
        flow2: kotlinx.coroutines.flow.Flow<T2>,
        flow3: kotlinx.coroutines.flow.Flow<T3>,
        flow4: kotlinx.coroutines.flow.Flow<T4>,
        transform: suspend (T1, T2, T3, T4) -> R,
    ): kotlinx.coroutines.flow.Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, transform)

    @JvmStatic
    fun <V> T(
        flow: kotlinx.coroutines.flow.Flow<V>,
        scope: kotlinx.coroutines.CoroutineScope,
        started: kotlinx.coroutines.flow.SharingStarted,
        replay: Int,
    ): kotlinx.coroutines.flow.h0_2<V> = kotlinx.coroutines.flow.h0_2(flow.shareIn(scope, started, replay))

    @JvmStatic
    fun <T> y(flow: kotlinx.coroutines.flow.Flow<T>, context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.flow.Flow<T> =
        flow.flowOn(context)

    /** rememberOverlayManagerState() of the OpenStreetMap wrapper (R8 merged it here). */
    @JvmStatic
    fun Q(composer: androidx.compose.runtime.Composer): com.utsman.osmandcompose.c0_2 {
        val stored = composer.rememberedValue()
        if (stored is com.utsman.osmandcompose.c0_2) return stored
        return com.utsman.osmandcompose.c0_2().also { composer.updateRememberedValue(it) }
    }
}
