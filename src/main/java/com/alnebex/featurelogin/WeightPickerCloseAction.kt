/*
 * Sets pickerVisible to false, which is the reverse of WeightPickerOpenAction setting it to true.
 */
package com.alnebex.featurelogin

import androidx.compose.runtime.MutableState

private class WeightPickerCloseAction(
    private val pickerVisible: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        pickerVisible.value = false
    }
}
