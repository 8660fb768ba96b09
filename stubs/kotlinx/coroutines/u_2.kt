// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its R8 name (u_2), as the Java code and
// some Kotlin classes type the dispatchers they are handed: a u_2 runs its work on the real
// dispatcher it wraps.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

open class u_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = dispatcher.toString()
}
