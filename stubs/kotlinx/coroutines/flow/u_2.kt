// Stand-in for a kotlinx.coroutines.flow collector under its R8 name (u_2), which ModeMappedFlow's
// mode 6 wraps around its downstream (no caller uses that mode): hands each value on unchanged.
package kotlinx.coroutines.flow

class u_2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
