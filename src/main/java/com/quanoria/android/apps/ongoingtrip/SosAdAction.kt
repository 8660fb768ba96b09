package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlin.jvm.internal.Lambda

/**
 * Runs the ad flow first and triggers the SOS action afterwards.
 */
internal class SosAdAction(private val onSos: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException when adsMain is null; onSos is never called directly
        // here.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            SosAdCallback(onSos)
        )
    }
}
