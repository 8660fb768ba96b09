/*
 * Click handler that closes the picker, then reports the balanced fetch type through the supplied
 * callback.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.corelocation.model.LocationFetchType

internal class GpsIntervalBalancedAction(
    private val onDismiss: () -> Unit,
    private val onSet: (LocationFetchType) -> Unit
) : () -> Unit {

    override fun invoke() {

        onDismiss()
        onSet(

            LocationFetchType.BALANCED
        )
    }
}
