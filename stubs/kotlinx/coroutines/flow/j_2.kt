// Stand-in for kotlinx.coroutines.flow's StateFlowKt / SharedFlowKt factories (R8-renamed):
// c = MutableStateFlow(value), b = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
// with the defaults the mask names.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

object j_2 {
    @JvmStatic
    fun <T> c(value: T): w0_2<T> = MutableStateFlowHolder(MutableStateFlow(value))

    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): n0_2<T> =
        MutableSharedFlowHolder(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            )
        )
}
