package com.quanoria.android.apps.ads.lib.android.data

/**
 * The ad formats the library can load. A format is offered when its unit id is configured
 * (AdvertViewerController.getAdFormats); the blocker keeps one load state per format.
 */
enum class AdFormat {
    BannerAd,
    InterstitialAd,
    RewardedInterstitialAd,
    RewardedAd,
    OpenAd,
}
