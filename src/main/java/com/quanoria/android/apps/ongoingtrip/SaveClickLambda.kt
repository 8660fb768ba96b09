package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

/**
 * Hands onSave to the ads instance as its callback; fails if that instance was never set.
 */
internal class SaveClickLambda(private val onSave: () -> Unit) : () -> Unit {

  override fun invoke() {
    // onSave is not called here directly; it runs only when showAd invokes the wrapper.
    requireNotNull(AdvertHelper.adsMain).showAd(null, null, SaveAfterAdLambda(onSave))
  }
}
