package com.quanoria.android.apps.main

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

/**
 * Asks the ad manager to show an ad, handing it a callback that invokes [onShowNavMenu].
 */
internal class NavMenuAdAction(private val onShowNavMenu: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Throws IllegalArgumentException if adsMain is null. The nav menu opens only when the ad
        // manager invokes the callback, never directly from here.
        requireNotNull(AdvertHelper.adsMain).showAd(null, null, MainScreenNavMenuCallback(onShowNavMenu))
    }
}
