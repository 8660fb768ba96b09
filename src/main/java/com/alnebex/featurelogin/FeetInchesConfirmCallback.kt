/*
 * Turns the feet and inches selections into a confirmed height when invoked. Both selected items
 * are read through their Refs at call time and parsed as integers. If either fails to parse,
 * neither onConfirm nor onDismiss runs.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.webcam.coredesignsystem.component.PickerState
import kotlin.jvm.internal.Ref

internal class FeetInchesConfirmCallback(
    private val onConfirm: (
        Int,
        Int,
    ) -> Unit,
    private val feetPickerState: Ref.ObjectRef<PickerState>,
    private val inchesPickerState: Ref.ObjectRef<PickerState>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirm()
    }

    // Confirms and closes only when both selected items parse as numbers.
    private fun confirm() {
        feetPickerState.element.selectedItem.value.toIntOrNull()?.let { feet ->
            inchesPickerState.element.selectedItem.value.toIntOrNull()?.let { inches ->
                onConfirm(feet, inches)
                // Dismissal follows onConfirm, so the handler receives the values before the close
                // request.
                onDismiss()
            }
        }
    }
}
