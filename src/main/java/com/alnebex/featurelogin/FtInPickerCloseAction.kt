/*
 * Sets ftInPickerVisible to false. This is the reverse of HeightUnitTapAction's IMPERIAL branch,
 * which sets a state of that name to true.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class FtInPickerCloseAction(
    private val ftInPickerVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        ftInPickerVisible.value = false
    }
}
