package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    /** The locations of the selected source. */
    val locationFlow: Flow<LabLocation>

    fun updateCriteria(criteria: LocationFetchType)

    fun currentLocation(): LabLocation?

    suspend fun getLastKnownLocation(): LabLocation?

    fun onExternalPermissionGranted()

    /**
     * Picks which stream locationFlow follows and where currentLocation and getLastKnownLocation
     * read from.
     */
    fun setSource(locationSource: LocationSource)
    /** The selected source, newest first to new collectors. */
    val sourceFlow: Flow<LocationSource>
}
