// Stand-in for kotlinx.coroutines.flow's ReadonlySharedFlow (R8-renamed): a read-only view of a
// shared flow (asSharedFlow).
package kotlinx.coroutines.flow

open class h0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
