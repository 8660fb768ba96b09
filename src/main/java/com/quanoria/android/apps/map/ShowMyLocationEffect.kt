package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope

internal class ShowMyLocationEffect(
    private val viewModel: MapViewModel,
    private val showMyLocation: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When false, nothing is launched. The view model's two launches (last known fix, then
        // live updates) run independently, with no order guaranteed.
        if (showMyLocation) {
            viewModel.setShowMyLocation()
        }
    }
}
