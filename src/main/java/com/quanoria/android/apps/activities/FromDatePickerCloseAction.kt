/*
 * Closes the start-date picker by clearing the visibility flag that FromDatePickerOpenAction sets.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState

class FromDatePickerCloseAction(
    private val fromDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke(){
        fromDatePickerVisible.value = false
    }
}
