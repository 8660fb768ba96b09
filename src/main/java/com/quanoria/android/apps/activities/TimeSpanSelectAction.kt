/*
 * Stores the chosen TimeSpan on the FiltersUI held in state. It changes that object in place and
 * writes the same instance back.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.FiltersUI
import app.filter.span.TimeSpan

class TimeSpanSelectAction(
    private val data: MutableState<FiltersUI>
) : Function1<TimeSpan,Unit> {
    override fun invoke(it: TimeSpan){
        val newData = data.value
        newData.timeSpan = it
        data.value = newData
    }
}
