/*
 * Handles the disconnect button. It asks the view model to disconnect, sets the location source
 * back to GPS, clears the disconnect dialog flag and then calls onDismiss, in that order.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.i1_2
import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class BluetoothSourceDialogDisconnect(
    private val viewModel: DataSourceViewModel,
    private val onDismiss: () -> Unit,
    private val displayBluetoothDisconnectDialog: i1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.disconnectFromBluetoothDevice()
        viewModel.locationRepository.setSource(LocationSource.GPSSource)
        displayBluetoothDisconnectDialog.value = false
        onDismiss.invoke()
    }
}
