package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun FollowLocationEffect(viewModel: MapViewModel, followLocation: Boolean) {

    // Set before any launch, so the branch and the launched work both see the new value.
    viewModel.followMyLocation = followLocation

    if (viewModel.followMyLocation) {
        viewModel.viewModelScope.launch {
            mapViewModelSetFollowMyLocation1(viewModel)
        }

    } else {
        viewModel.viewModelScope.launch {
            mapViewModelSetFollowMyLocation2(viewModel)
        }
    }
}
