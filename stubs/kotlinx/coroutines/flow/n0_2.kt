// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name (n0_2), as the Java code
// types the flows that j_2.b makes.
package kotlinx.coroutines.flow

interface n0_2<T> : MutableSharedFlow<T>

internal class MutableSharedFlowHolder<T>(flow: MutableSharedFlow<T>) : n0_2<T>, MutableSharedFlow<T> by flow
