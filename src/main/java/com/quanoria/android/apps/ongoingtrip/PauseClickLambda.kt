package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

/**
 * Hands onPause to the ads instance as its callback; fails if that instance was never set.
 */
internal class PauseClickLambda(private val onPause: () -> Unit) : () -> Unit {

  override fun invoke() {
    // onPause is not called here directly; it runs only when showAd invokes the wrapper.
    requireNotNull(AdvertHelper.adsMain).showAd(null, null, PauseAfterAdLambda(onPause))
  }
}
