// Stand-in for kotlinx.coroutines.channels' ProducerCoroutine (R8-renamed) around a real producer
// scope: o is trySend.
package kotlinx.coroutines.channels

class n_2<E>(scope: ProducerScope<E>) : o_2<E>, ProducerScope<E> by scope {
    fun o(element: E): Any = trySend(element)
}
