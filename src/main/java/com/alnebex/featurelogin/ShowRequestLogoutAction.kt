/*
 * Sets requestLogoutVisible to true. HideLogoutRequestAction resets it to false.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class ShowRequestLogoutAction(
    private val requestLogoutVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        requestLogoutVisible.value = true
    }
}
