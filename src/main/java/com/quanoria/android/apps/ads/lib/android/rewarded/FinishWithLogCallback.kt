/*
 * Wraps AppHelpers.finishWithLog as an (AdError?) -> Unit callback bound to one
 * RewardedController.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

import app.support2.AppHelpers
import com.google.android.gms.ads.AdError

internal class FinishWithLogCallback(private val receiver: RewardedController) :
    (AdError?) -> Unit {
    override fun invoke(error: AdError?) {
        AppHelpers.finishWithLog(receiver, error)
    }
}
