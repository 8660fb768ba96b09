/*
 * Click action for the imperial option: it calls onDismiss first, then onSet with IMPERIAL.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

internal class SetImperialAction(
    private val onDismiss: () -> Unit,
    private val onSet: (DistanceUnit) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onDismiss()
        onSet(DistanceUnit.IMPERIAL)
    }
}
