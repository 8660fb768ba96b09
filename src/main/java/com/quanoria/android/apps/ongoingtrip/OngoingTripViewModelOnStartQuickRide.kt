package com.quanoria.android.apps.ongoingtrip

internal suspend fun OngoingTripViewModel.startQuickRideAction() {
    // Started on the phone, not from the watch.
    tripFlowRepository.startQuickRide(fromWatch = false)
}
