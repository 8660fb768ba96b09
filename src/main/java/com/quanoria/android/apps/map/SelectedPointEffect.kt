/*
 * Converts the selected coordinate pair with toGeoPoint and sets the result on the view model; a
 * null pair sets null.
 */
package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope

internal class SelectedPointEffect(
    private val viewModel: MapViewModel,
    private val selectedPoint: Pair<Double, Double>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val point = selectedPoint?.toGeoPoint()
        viewModel.setSelectedPoint(point)
    }
}
