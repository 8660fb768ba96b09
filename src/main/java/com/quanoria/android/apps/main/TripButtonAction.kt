package com.quanoria.android.apps.main

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

// Shows an ad and hands it the trip-button callback.
internal class TripButtonAction(
    private val onTripButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If adsMain is unset, requireNotNull throws, so onTripButton is never reached.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            completion = TripButtonInvokeAction(onTripButton)
        )
    }
}
