package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun ShowMyLocationEffect(viewModel: MapViewModel, showMyLocation: Boolean) {
    // When false, nothing is launched. The two launches run independently, with no order
    // guaranteed.
    if (showMyLocation) {
        viewModel.viewModelScope.launch {
            mapViewModelSetShowMyLocation1(viewModel)
        }

        viewModel.viewModelScope.launch {
            mapViewModelSetShowMyLocation2(viewModel)
        }
    }
}
