package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun ZoomOnLocationEffect(zoomOnLocation: Pair<Double, Double>?,viewModel: MapViewModel) {
    // A null location launches nothing, and earlier zoom requests stay in effect.
    zoomOnLocation?.let { loc ->
        viewModel.viewModelScope.launch {
            mapViewModelSetZoomOnLocation(viewModel, loc)
        }
    }

}
