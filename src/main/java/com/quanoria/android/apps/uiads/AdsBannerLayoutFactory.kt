/*
 * Shows a banner ad inside Compose by passing AdsBannerFactory to AndroidView, which calls it when
 * the view is created. The factory builds a black, full-width RelativeLayout as the container and
 * checks that the container is empty and not already in AdvertHelper.adsMain's disposable bag. It
 * then creates a BannerAdController, adds it to that bag and shows it. The controller's callback
 * removes it from the bag again.
 */
package com.quanoria.android.apps.uiads

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import ads.banner.BannerAdController

import com.quanoria.android.apps.ads.lib.android.banner.BannerMode
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

import util.ContextUtils

@Composable
fun AdsBanner(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
) = AndroidView(
    factory = AdsBannerFactory,
    modifier = modifier
)

/** Makes the banner's container and shows a banner ad in it. */
internal object AdsBannerFactory : (Context) -> RelativeLayout {
    // Each call builds a new container and a new controller; nothing is reused between calls.
    override fun invoke(context: Context): RelativeLayout =
        RelativeLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // requireNotNull throws IllegalArgumentException when adsMain is null, before any
            // layout checks or ad work happen.
            val disposableBag = requireNotNull(AdvertHelper.adsMain).disposableBag
            val bannerMode = BannerMode.Anchored
            // Uses the layout's own context to find the host activity and throws with this message
            // when none is found.
            val activity = requireNotNull(ContextUtils.findActivity(this.context)) {
                "Banner container host activity not found"
            }
            require(childCount == 0) { "Banner container has to be empty" }
            // A container may back only one controller in the bag, so a second use of the same
            // layout fails here.
            require(disposableBag.disposables.none { it.container == this }) {
                "Banner container already used"
            }
            // A destroyed banner leaves the bag (the body of ads.banner.DispatchLambda kind 0, which
            // stays out of the build).
            val bannerAd = BannerAdController(activity, bannerMode, this) { disposableBag.disposables.remove(it) }
            // Added before showBanner, so the duplicate check above already sees this controller
            // if the same container comes back.
            disposableBag.disposables.add(bannerAd)
            bannerAd.showBanner()
        }
}
