/*
 * Import handler built by HistoryScreenTopBar. The confirm state changes only through
 * HistoryScreenPickConfirmShow, which is passed to adsMain.runAfterAd. A null adsMain makes
 * requireNotNull throw.
 */
package com.quanoria.android.apps.history

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

internal class HistoryScreenPickConfirmAd(private val pickFileConfirmVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        requireNotNull(AdvertHelper.adsMain).runAfterAd(null, null, HistoryScreenPickConfirmShow(pickFileConfirmVisible))
    }
}
