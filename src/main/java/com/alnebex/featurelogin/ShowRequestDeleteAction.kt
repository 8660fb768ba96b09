/*
 * Sets requestDeleteVisible to true. HideDeleteRequestAction resets it to false.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class ShowRequestDeleteAction(
    private val requestDeleteVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        requestDeleteVisible.value = true
    }
}
