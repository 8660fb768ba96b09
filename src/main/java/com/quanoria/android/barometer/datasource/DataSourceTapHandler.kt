/*
 * Routes a chosen DataSource: GPS is applied at once through the view model's location repository
 * and then closes the dialog. Bluetooth and NMEA only raise the visibility flag of their own setup
 * dialog, and any other value does nothing.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlin.jvm.internal.Lambda

internal class DataSourceTapHandler(
    private val viewModel: DataSourceViewModel,
    private val onDismiss: () -> Unit,
    private val bluetoothSourceDialogVisible: MutableState<Boolean>,
    private val tcpNmeaSourceDialogVisible: MutableState<Boolean>,
    ) : Lambda<Unit>(1),
    Function1<DataSource, Unit> {
    override fun invoke(it: DataSource) {
        when (it) {
            // viewModel.locationRepository must be a LocationRepositoryImpl, or the cast throws
            // ClassCastException before onDismiss runs.
            DataSource.GPS -> {
                (viewModel.locationRepository as LocationRepositoryImpl).setSource(LocationSource.GPSSource)
                onDismiss()
            }
            DataSource.BLUETOOTH -> bluetoothSourceDialogVisible.value = true
            DataSource.NMEA -> tcpNmeaSourceDialogVisible.value = true
            else -> {}
        }
    }
}
