/*
 * Opens the start-date picker by setting the visibility flag that FromDatePickerCloseAction and
 * FromDatePickerConfirmAction clear.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class FromDatePickerOpenAction(
    private val fromDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(){
        fromDatePickerVisible.value = true
    }
}
