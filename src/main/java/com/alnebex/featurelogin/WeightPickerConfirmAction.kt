/*
 * Turns the picker's current text into a confirmed weight, reading it at click time through the
 * shared reference.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.webcam.coredesignsystem.component.PickerState
import kotlin.jvm.internal.Ref

/** Parses the picker value and invokes the supplied callbacks on confirm. */
internal class WeightPickerConfirmAction(
    private val onConfirm: (Int) -> Unit,
    private val pickerState: Ref.ObjectRef<PickerState>,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val valueText = pickerState.element.text.value
        val confirmedValue = valueText.toIntOrNull()
        // Text that is not an integer fires neither callback, so the dialog stays open; text "72"
        // calls onConfirm(72) and then onDismiss().
        if (confirmedValue != null) {
            onConfirm(confirmedValue)
            onDismiss()
        }
    }
}
