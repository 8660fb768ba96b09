/*
 * Filter predicate passing a location only while the repository's current source is a
 * TcpNmeaSource; the location value itself is ignored.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class TcpNmeaSourceFilter(
    private val repository: LocationRepositoryImpl,
) {
    suspend operator fun invoke(location: LabLocation): Boolean = repository.source is LocationSource.TcpNmeaSource
}
