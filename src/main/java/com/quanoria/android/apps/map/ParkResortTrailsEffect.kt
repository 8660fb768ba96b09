package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mapstate.MapData

private suspend fun ParkResortTrailsEffect(parkResortTrails: List<MapData>?, viewModel: MapViewModel) {
    // A null list skips the update, but an empty list is still passed on.
    parkResortTrails?.let { trails ->
        viewModel.viewModelScope.launch {
            mapViewModelSetParkResortTrails(viewModel, trails)
        }
    }

}
