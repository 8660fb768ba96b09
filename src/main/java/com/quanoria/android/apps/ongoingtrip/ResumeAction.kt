package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlin.jvm.internal.Lambda

// Runs the ad flow first and resumes the trip afterwards.
internal class ResumeAction(private val onResume: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        // Throws IllegalArgumentException when adsMain is null; onResume is never called directly
        // here.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            ResumeAdCallback(onResume)
        )
    }
}
