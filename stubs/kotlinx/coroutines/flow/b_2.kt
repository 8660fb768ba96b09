// Stand-in for kotlinx.coroutines.flow's CallbackFlowBuilder (R8-renamed): the flow callbackFlow
// builds, handed on to the real one.
package kotlinx.coroutines.flow

class b_2<T>(flow: Flow<T>) : h_2<T>, Flow<T> by flow
