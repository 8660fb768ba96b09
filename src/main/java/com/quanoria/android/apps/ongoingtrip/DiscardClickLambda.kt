/*
 * Click handler that first hides the discard confirmation by clearing its shared state, then runs
 * onDiscard.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class DiscardClickLambda(
    private val onDiscard: () -> Unit,
    private val discardConfirmationVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        discardConfirmationVisible.value = false
        onDiscard()
    }
}
