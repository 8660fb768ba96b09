/*
 * Maps a chosen LocationSource to the Flow of LabLocation values to follow. GPS yields an
 * IndexedFlowDispatcher over the shared location manager's flow, and TCP yields the repository's
 * tcpNmeaLocationFlow. For Bluetooth, the device is read from repository.source, bluetoothSource
 * connects to it, and its dataFlow is wrapped twice by ModeFlow and filtered against GPS. With no
 * device it falls back to the GPS dispatcher, also resetting repository.source and announcing
 * GPSSource on sourceFlow.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class LocationFlowSwitch(
    private val repository: LocationRepositoryImpl,
) {
    /**
     * The when branches have different static types, so the result is cast to Flow<LabLocation>;
     * the cast is unchecked and element types are not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(it: LocationSource): Flow<LabLocation> {
            println(
                "============ BLUETOOTH TEST ======== flat map merge " + it,
            )

        repository.run {
            return when (it) {
                is LocationSource.GPSSource -> {
                    // The GPS case and the Bluetooth fallback build the same dispatcher over
                    // sharedLocationManager.locationFlow.
                    IndexedFlowDispatcher(sharedLocationManager.locationFlow, 2)
                }

                is LocationSource.BluetoothSource -> {
                    println("============ BLUETOOTH TEST ======== getBluetoothLocationFlow")
                    // The device comes from repository.source, not from the argument, so if it is
                    // BluetoothSource but repository.source is GPSSource, device is null and the
                    // fallback below runs.
                    val deviceSource = (repository.source as? LocationSource.BluetoothSource)

                    val device =
                        deviceSource?.device

                    val dataSource =
                        device?.let {
                            // apply returns bluetoothSource itself, so dataSource is that object
                            // after connect has already been called with the device, before its
                            // dataFlow is read.
                            bluetoothSource.apply {
                                connect(it)
                                println("============ BLUETOOTH TEST ======== data flow " + it.name)
                            }
                        }

                    val dataFlow =
                        dataSource?.let {
                            // Two wrapping stages over the raw data flow: frames parsed (mode 2), then their locations (mode 3).
                            val nmeaFlow = ModeFlow(it.dataFlow, repository, 2)
                            // The filter reads repository.source for every item, so once the
                            // source is later set to GPSSource, Bluetooth locations stop passing
                            // through.
                            ModeFlow(nmeaFlow, repository, 3)
                                .filter { repository.source != LocationSource.GPSSource }
                        }

                    // Without a selected Bluetooth device, switch back to GPS
                    dataFlow
                        ?: run {
                            // source is set synchronously, while the emit is launched on scope
                            // rather than awaited, so the GPS flow is returned without suspending
                            // on sourceFlow.
                            repository.source = LocationSource.GPSSource
                            scope.launch {
                                sourceFlow.emit(LocationSource.GPSSource)
                            }
                            IndexedFlowDispatcher(sharedLocationManager.locationFlow, 2)
                        }
                }

                is LocationSource.TcpNmeaSource -> {
                    tcpNmeaLocationFlow
                }
            } as Flow<LabLocation>
        }
    }
}
