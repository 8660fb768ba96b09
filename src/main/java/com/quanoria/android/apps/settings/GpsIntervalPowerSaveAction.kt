/*
 * Click handler that runs the dismiss callback first, then passes the power-save fetch type to the
 * setter.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.corelocation.model.LocationFetchType

internal class GpsIntervalPowerSaveAction(
    private val onDismiss: () -> Unit,
    private val onSet: (LocationFetchType) -> Unit
) : () -> Unit {

    override fun invoke() {

        onDismiss()
        onSet(

            LocationFetchType.POWER_SAVE
        )
    }
}
