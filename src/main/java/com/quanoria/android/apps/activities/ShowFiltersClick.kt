/*
 * Handles the filters button by passing a ShowFiltersAction on filtersVisibleDelegate to
 * showAdThen of AdvertHelper.adsMain; requireNotNull throws IllegalArgumentException if adsMain is
 * null.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper

class ShowFiltersClick(
    private val filtersVisibleDelegate: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        requireNotNull(AdvertHelper.adsMain).showAdThen(null, null, ShowFiltersAction(filtersVisibleDelegate))
    }
}
