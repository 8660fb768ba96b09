package com.quanoria.android.apps.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun SelectedPointEffect(viewModel: MapViewModel, selectedPoint: Pair<Double, Double>?) {
    val point = selectedPoint?.let { androidx.room.c_2.q(it) }
    // This launches even for a null point, so null is passed on too.
    viewModel.viewModelScope.launch {
        mapViewModelSetSelectedPoint(viewModel, point)
    }
}
