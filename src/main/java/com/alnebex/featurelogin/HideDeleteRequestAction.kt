/*
 * Sets requestDeleteVisible to false, which is the reverse of ShowRequestDeleteAction setting it
 * to true.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class HideDeleteRequestAction(
    private val requestDeleteVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        requestDeleteVisible.value = false
    }
}
