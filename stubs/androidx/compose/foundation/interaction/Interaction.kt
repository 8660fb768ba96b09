// Stand-in for Compose foundation interactions (androidx.compose.foundation.interaction): an
// interaction source that nothing emits into (no touch events are simulated).
package androidx.compose.foundation.interaction

interface Interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

private class MutableInteractionSourceImpl : MutableInteractionSource {
    override suspend fun emit(interaction: Interaction) {}
    override fun tryEmit(interaction: Interaction): Boolean = true
}

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()
