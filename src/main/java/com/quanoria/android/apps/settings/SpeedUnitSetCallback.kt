/*
 * Click action for one unit: calls onDismiss first, then passes its fixed unit to onSet.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

internal class SpeedUnitSetCallback(
    private val onDismiss: () -> Unit,
    private val onSet: (SpeedUnit) -> Unit,
    private val unit: SpeedUnit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onSet.invoke(unit)
    }
}
