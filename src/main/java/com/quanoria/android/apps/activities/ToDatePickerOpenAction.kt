/*
 * Opens the end-date picker by setting the flag that ToDatePickerCloseAction and
 * ToDatePickerConfirmAction clear.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class ToDatePickerOpenAction(
    private val toDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(){
        toDatePickerVisible.value = true
    }
}
