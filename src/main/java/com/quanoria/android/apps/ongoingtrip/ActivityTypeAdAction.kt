package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlin.jvm.internal.Lambda

/**
 * Runs the ad flow first and opens the activity type selection afterwards.
 */
internal class ActivityTypeAdAction(private val onActivityType: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException if adsMain is null; onActivityType runs only through the
        // callback passed here.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            ActivityTypeAdCallback(onActivityType)
        )
    }
}
