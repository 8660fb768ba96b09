/*
 * Confirms the filters by handing the current FiltersUI to onSet and then calling onDismiss, so
 * the value is delivered before dismissal.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.FiltersUI

class FiltersConfirmAction(
    private val onSet: (FiltersUI) -> Unit,
    private val onDismiss: () -> Unit,
    private val data: MutableState<FiltersUI>
) : () -> Unit {
    override fun invoke() {
        onSet(data.value)
        onDismiss()
    }
}
