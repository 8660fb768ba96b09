/*
 * Fills a lazy list with one entry per activity in data. It hands s the item count, a null second
 * argument, an ActivityItemAt built on ActivityItemsKey, and an ActivityItemContent passed through
 * a_2. ActivityItemContent draws each row and shares morePickerVisibleDelegate with the screen.
 */
package com.quanoria.android.apps.activities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.i_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.a_2
import app.activity.ui.ActivityListUI

class ActivitiesLazyColumnContent(
    private val data: List<ActivityListUI>,

    private val onPremium: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val onGoToDetails: (String) -> Unit,

    private val morePickerVisibleDelegate: MutableState<ActivityListUI?>
) : (LazyListScope) -> Unit {

    /**
     * The cast throws ClassCastException if the scope passed in is not an i_2.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        (lazyListScope as i_2).s(
            data.size,
            null,
            ActivityItemAt(ActivityItemsKey, data),
            a_2(
                -632812321,
                ActivityItemContent(
                    data,

                    onPremium,
                    onWatchAd,
                    onGoToDetails,

                    morePickerVisibleDelegate
                ),
                true
            )
        )
    }
}
