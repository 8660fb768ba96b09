// Stand-in for kotlinx.coroutines.flow.StateFlow under its R8 name (v0_2), as the data binding
// classes type the state flows they observe. The read-only and mutable state flows of this
// stand-in (i0_2, g0_2/w0_2) are v0_2 too.
package kotlinx.coroutines.flow

interface v0_2<T> : StateFlow<T>
