// Stand-in for kotlinx.coroutines.channels.ProducerScope under its R8 name (o_2).
package kotlinx.coroutines.channels

interface o_2<E> : ProducerScope<E>
