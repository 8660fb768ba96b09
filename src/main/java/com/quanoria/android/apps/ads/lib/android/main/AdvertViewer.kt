package com.quanoria.android.apps.ads.lib.android.main

/**
 * Names the ad viewer's settings: which network serves the requests ([Type]) and whether ads show
 * at all ([Mode]).
 */
abstract class AdvertViewer {
    /** The network the requests go to: AdMob or Ad Manager (their request and view classes). */
    enum class Type {
        Admob,
        AdManager,
    }

    /** Ads on with the configured unit ids, ads off, or on with the networks' test unit ids. */
    enum class Mode {
        Release,
        NoAds,
        Debug,
    }
}
