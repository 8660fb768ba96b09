package com.quanoria.android.apps.main

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

// Shows an ad and hands it the follow-location callback.
internal class FollowLocationAction(
    private val onFollowLocation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If adsMain is unset, requireNotNull throws IllegalArgumentException, so the
        // follow-location callback never runs.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            completion = FollowLocationInvokeAction(onFollowLocation)
        )
    }
}
