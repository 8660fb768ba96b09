/*
 * Shares the current location as text through the alerter, or shows an error message when no
 * location is known.
 */
package com.quanoria.android.apps.ongoingtrip

import strings.StringRes
import y9.MessageType

internal suspend fun OngoingTripViewModel.onSosAction() {
    val loc = locationRepository.currentLocation()
    if (loc == null) {
        alerter.showMessage(StringRes.error, StringRes.no_location_available, MessageType.error, null)
        return
    }

    // A null text ends the action without any message.
    val text =
        shareHandler.shareLocationText(latitude = loc.latitude, longitude = loc.longitude) ?: return

    // Hand the SOS text to the UI layer
    alerter.shareText(text)
}
