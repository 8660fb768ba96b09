package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.corelocation.model.LocationFetchType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource

interface LocationRepository {
    fun updateCriteria(criteria: LocationFetchType)

    fun currentLocation(): LabLocation?

    suspend fun getLastKnownLocation(): LabLocation?

    fun onExternalPermissionGranted()

    /**
     * Picks which stream locationFlow follows and where currentLocation and getLastKnownLocation
     * read from.
     */
    fun setSource(locationSource: LocationSource)
}
