package com.quanoria.android.apps.uiads

import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import ads.banner.BannerAdController
import ads.banner.DispatchLambda

import com.quanoria.android.apps.ads.lib.android.banner.BannerMode
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

import util.ContextUtils

@Composable
fun AdsBanner(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
) = AndroidView(
    factory = { context ->
        RelativeLayout(context).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Throws IllegalArgumentException when AdvertHelper.adsMain is null.
            val disposableBag = requireNotNull(AdvertHelper.adsMain).disposableBag
            val bannerMode = BannerMode.Bottom
            val activity = requireNotNull(ContextUtils.findActivity(this.context)) {
                "Banner container host activity not found"
            }
            require(childCount == 0) { "Banner container has to be empty" }
            // One container may back only one banner, and reusing it throws instead of attaching a
            // second controller.
            require(disposableBag.banners.none { it.container == this }) {
                "Banner container already used"
            }
            val bannerAd = BannerAdController(activity, bannerMode, this, DispatchLambda(disposableBag, 0))
            // The banner is added to the bag before show(), so later checks against this container
            // see it.
            disposableBag.banners.add(bannerAd)
            bannerAd.show()
        }
    },
    modifier = modifier
)
