/*
 * Wraps onShowUser in HistoryScreenShowUserAction for adsMain.runAfterAd. requireNotNull throws
 * IllegalArgumentException when adsMain is null.
 */
package com.quanoria.android.apps.history

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

internal class HistoryScreenShowUserAd(private val onShowUser: () -> Unit) : () -> Unit {
    override fun invoke() {
        requireNotNull(AdvertHelper.adsMain).runAfterAd(null, null, HistoryScreenShowUserAction(onShowUser))
    }
}
