package com.quanoria.android.apps.ads.lib.android.tracking

/** Where the ad code asks for consent: [instance] is the app's tracking helper. */
class ConsentManager {
    companion object {
        @JvmField
        val instance: TrackingHelper = TrackingInstances.helper
    }
}
