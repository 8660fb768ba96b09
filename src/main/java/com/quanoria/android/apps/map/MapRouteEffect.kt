package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import trip.MapRouteData

private suspend fun MapRouteEffect(mapRoute: MapRouteData?, viewModel: MapViewModel) {
    // Launched for every call, so a null route is also passed on.
    viewModel.viewModelScope.launch {
        mapViewModelUpdateRoute(mapRoute, viewModel)
    }

}
