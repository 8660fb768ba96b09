package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlin.jvm.internal.Lambda

/**
 * Runs the ad flow first and opens the GPS details afterwards.
 */
internal class GpsDetailsAdAction(private val onGpsDetails: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException if adsMain is null; onGpsDetails runs only through the
        // callback passed here.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            GpsDetailsAdCallback(onGpsDetails)
        )
    }
}
