// Stand-in for kotlinx.coroutines.flow's mutable state flow under its R8 name (g0_2), as the data
// binding classes type a view model's mutable state; the flows j_2.c makes (w0_2) are g0_2.
package kotlinx.coroutines.flow

interface g0_2<T> : MutableStateFlow<T>, v0_2<T>
