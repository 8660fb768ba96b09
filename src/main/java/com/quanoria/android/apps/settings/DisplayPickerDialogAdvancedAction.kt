/*
 * Click handler that first calls onDismiss, then passes TripUIDisplayType.ADVANCED to onSet, in
 * that order on every invoke.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

class DisplayPickerDialogAdvancedAction(
    private val onDismiss: () -> Unit,
    private val onSet: (TripUIDisplayType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        onSet(TripUIDisplayType.ADVANCED)
    }
}
