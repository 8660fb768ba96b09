// Stand-in for kotlinx.coroutines' catch operator as R8 left it (flow.n_2: the flow that catches its
// upstream's exception and hands it to the action with the downstream collector), for the Java code
// that can't name the `catch` extension.
@file:Suppress("ClassName")

package kotlinx.coroutines.flow

class n_2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(Throwable) -> Unit,
) : Flow<T> by upstream.catch(action)
