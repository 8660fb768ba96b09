/*
 * Resets the filters by sending onSetFilters a new FiltersUI. It is built from
 * TripCardConstants.activityTypes passed through w_2.t1, with AllTimeSpan.INSTANCE as its span.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.FiltersUI
import app.filter.span.AllTimeSpan
import com.quanoria.android.apps.uitrip.TripCardConstants
import kotlin.collections.w_2

class ResetFiltersAction(
    private val onSetFilters: (FiltersUI) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSetFilters(
            FiltersUI(
                w_2.t1(TripCardConstants.activityTypes),
                AllTimeSpan.INSTANCE
            )
        )
    }
}
