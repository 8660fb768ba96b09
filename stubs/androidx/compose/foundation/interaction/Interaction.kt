// Stand-in for Compose foundation interactions (androidx.compose.foundation.interaction): an
// interaction source (compiled names k_2 InteractionSource with a = interactions, l_2
// MutableInteractionSource, m_2 its implementation over a shared flow in field a). No touch events
// are simulated, so nothing emits into it unless code does.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow

interface Interaction

typealias InteractionSource = k_2

interface k_2 {
    /** The interactions, as a flow. */
    fun a(): Flow<Any?>

    val interactions: Flow<Any?> get() = a()
}

typealias MutableInteractionSource = l_2

interface l_2 : k_2 {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

class m_2 : l_2 {
    @JvmField
    val a: kotlinx.coroutines.flow.n0_2<Any?> = kotlinx.coroutines.flow.j_2.b(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 1)

    override fun a(): Flow<Any?> = a

    override suspend fun emit(interaction: Interaction) = a.emit(interaction)

    override fun tryEmit(interaction: Interaction): Boolean = a.tryEmit(interaction)
}

fun MutableInteractionSource(): l_2 = m_2()
