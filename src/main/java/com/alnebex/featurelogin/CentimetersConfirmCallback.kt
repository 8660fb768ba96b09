package com.alnebex.featurelogin

import com.quanoria.android.apps.webcam.coredesignsystem.component.PickerState
import kotlin.jvm.internal.Ref

internal class CentimetersConfirmCallback(
    private val onConfirm: (Int) -> Unit,
    private val pickerState: Ref.ObjectRef<PickerState>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirm()
    }

    // Confirms and closes only when the selected item parses as a number.
    private fun confirm() {
        // The state is read at click time, so the latest selection counts; onConfirm runs before
        // onDismiss closes.
        pickerState.element.selectedItem.value.toIntOrNull()?.let {
            onConfirm(it)
            onDismiss()
        }
    }
}
