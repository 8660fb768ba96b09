/*
 * Opens the menu for a tapped activity by passing showAdThen a SetMorePickerActivityAction that
 * stores it in morePickerVisibleDelegate; requireNotNull throws if adsMain is null.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.ActivityListUI
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

class MoreActivityClick(
    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>
) : (ActivityListUI) -> Unit {

    override fun invoke(it: ActivityListUI) {
        requireNotNull(AdvertHelper.adsMain).showAdThen(null, null, SetMorePickerActivityAction(it, morePickerVisibleDelegate))
    }
}
