/*
 * Pushes the LocationSource captured at construction into the repository's sourceFlow when
 * invoked, suspending until emit returns; every invocation emits that same value again.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LocationSource

internal class LocationFlowEmitter(
    private val repository: LocationRepositoryImpl,
    private val locationSource: LocationSource,
) {
    suspend operator fun invoke() {
        val sourceParams = locationSource
        repository.sourceFlow.emit(sourceParams)
    }
}
