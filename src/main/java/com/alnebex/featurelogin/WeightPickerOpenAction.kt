/*
 * Sets pickerVisible to true. WeightPickerCloseAction sets it back to false.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class WeightPickerOpenAction(
    private val pickerVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        pickerVisible.value = true
    }
}
