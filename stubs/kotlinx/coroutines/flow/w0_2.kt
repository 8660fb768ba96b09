// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name (w0_2), as the Java code
// types the flows that j_2.c makes.
package kotlinx.coroutines.flow

interface w0_2<T> : g0_2<T>, MutableStateFlow<T>

internal class MutableStateFlowHolder<T>(flow: MutableStateFlow<T>) : w0_2<T>, MutableStateFlow<T> by flow
