/*
 * Click handler that calls onDismiss first and then hands TripUIDisplayType.SIMPLE to onSet,
 * mirroring the advanced choice.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

class DisplayPickerDialogSimpleAction(
    private val onDismiss: () -> Unit,
    private val onSet: (TripUIDisplayType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(TripUIDisplayType.SIMPLE)
    }
}
