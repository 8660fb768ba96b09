/*
 * Closes the end-date picker by clearing the visibility flag that ToDatePickerOpenAction sets.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class ToDatePickerCloseAction(
    private val toDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(){
        toDatePickerVisible.value = false
    }
}
