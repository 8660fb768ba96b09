package com.quanoria.android.apps.ongoingtrip

import strings.StringRes
import theme.ThemeColors

internal suspend fun OngoingTripViewModel.onSosAction() {
    val loc = locationRepository.currentLocation()
    // With no location, show an error alert and share nothing.
    if (loc == null) {
        alerter.showAlert(StringRes.error, StringRes.no_location_available, ThemeColors.error, null)
        return
    }

    // A null text ends the action silently, without an alert.
    val text =
        shareHandler.shareLocationText(latitude = loc.latitude, longitude = loc.longitude) ?: return

    // Hand the SOS text to the UI layer
    alerter.shareText(text)
}
