package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.startQuickRideAction() {
    // The screen is not kept on while this quick ride records.
    tripFlowRepository.startQuickRide(keepScreenOnWhileRecording = false)
}
