// Stand-in for the collector of kotlinx.coroutines.flow's filterNotNull (R8-renamed b0_2): hands each
// value that is not null on to the downstream collector (ModeMappedFlow's mode 7, the boat log's state).
package kotlinx.coroutines.flow

class b0_2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) downstream.emit(value)
    }
}
