/*
 * Calls showRewardedAd on AdvertHelper.adsMain with null, true, true and an
 * UnlockPremiumResultHandler for the same view model; requireNotNull throws if adsMain is null.
 */
package com.quanoria.android.apps.activities

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

class UnlockPremiumAction(
    private val viewModel: ActivitiesViewModel
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        requireNotNull(AdvertHelper.adsMain).showRewardedAd(
            null,
            true,
            true,
            UnlockPremiumResultHandler(viewModel)
        )
    }
}
