/*
 * Passes a requested zoom location to the view model when run; a null pair leaves the view model
 * untouched.
 */
package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope

internal class ZoomOnLocationEffect(
    private val zoomOnLocation: Pair<Double, Double>?,
    private val viewModel: MapViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        zoomOnLocation?.let { loc ->
            viewModel.setZoomOnLocation(loc)
        }
    }
}
