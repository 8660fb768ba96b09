// Stand-in for kotlinx.coroutines.flow's SafeFlow (R8-renamed): flow { block }, handed on to the
// real flow builder.
package kotlinx.coroutines.flow

class j0_2<T>(block: suspend FlowCollector<T>.() -> Unit) : h_2<T>, Flow<T> by flow(block)
