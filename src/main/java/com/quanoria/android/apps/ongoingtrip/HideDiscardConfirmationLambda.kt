/*
 * Hides the discard confirmation by setting the shared visibility state to false, and runs nothing
 * else.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState

internal class HideDiscardConfirmationLambda(
    private val discardConfirmationVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        discardConfirmationVisible.value = false
    }
}
