// Stand-in for kotlinx.coroutines.flow's ReadonlyStateFlow (R8-renamed): a read-only view of a
// state flow (asStateFlow).
package kotlinx.coroutines.flow

open class i0_2<T>(flow: StateFlow<T>) : v0_2<T>, StateFlow<T> by flow
