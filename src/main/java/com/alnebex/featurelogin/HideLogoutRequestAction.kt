/*
 * Sets requestLogoutVisible to false, which is the reverse of ShowRequestLogoutAction setting it
 * to true.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class HideLogoutRequestAction(
    private val requestLogoutVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        requestLogoutVisible.value = false
    }
}
