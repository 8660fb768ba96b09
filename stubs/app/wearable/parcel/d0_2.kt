// Stand-in for an R8-merged class holding kotlinx.coroutines.flow's callbackFlow (k).
package app.wearable.parcel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.flow.callbackFlow

object d0_2 {
    @JvmStatic
    fun <T> k(block: suspend ProducerScope<T>.() -> Unit): b_2<T> = b_2(callbackFlow(block))
}
