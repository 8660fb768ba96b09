/*
 * Handles a tap on one row. The row given to invoke is ignored, and a GoToDetailsAction for the
 * captured item goes to showAdThen instead.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.ActivityListUI
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

class ActivityItemClick(
    private val onGoToDetails: (String) -> Unit,
    private val item: ActivityListUI
) : (ActivityListUI) -> Unit {

    override fun invoke(it: ActivityListUI) {
        // requireNotNull throws IllegalArgumentException when AdvertHelper.adsMain is null.
        requireNotNull(AdvertHelper.adsMain).showAdThen(
            null,
            null,
            GoToDetailsAction(onGoToDetails, item)
        )
    }
}
