/*
 * Filters an emitted list of resorts down to those near a fixed position and forwards the filtered
 * list to the delegate.
 */
package com.quanoria.android.apps.datatrip

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import app.tracker.mapmodel.ParkResort

class NearbyResortsCollector(
    private val delegate: FlowCollector<Any?>,
    private val latitude: Double,
    private val longitude: Double
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val places = value as List<Any?>

        // Keep only the resorts closer than 10 km to the given position
        val resultList = places.filter {
            val release = it as ParkResort
            // distanceBetween writes the distance in metres into index 0, so one slot is enough.
            val results = FloatArray(1)
            Location.distanceBetween(
                latitude,
                longitude,
                release.latitude,
                release.longitude,
                results
            )
            // The comparison is strict, so a resort exactly 10000 metres away is dropped.
            results[0] < 10000
        }
        delegate.emit(resultList)
    }
}
