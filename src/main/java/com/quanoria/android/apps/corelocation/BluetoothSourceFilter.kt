/*
 * Filter predicate that passes a location unless the repository's current source equals GPSSource;
 * the location argument itself is never inspected.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class BluetoothSourceFilter(
    private val repository: LocationRepositoryImpl,
) {
    suspend operator fun invoke(location: LabLocation): Boolean =
        repository.source != LocationSource.GPSSource
}
