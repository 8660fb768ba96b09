/*
 * Sets cmPickerVisible to false. This is the reverse of HeightUnitTapAction's METRIC branch, which
 * sets a state of that name to true.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class HeightPickerCloseAction(
    private val cmPickerVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        cmPickerVisible.value = false
    }
}
