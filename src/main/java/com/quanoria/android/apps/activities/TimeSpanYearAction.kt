/*
 * Selects the year span by passing YearTimeSpan.INSTANCE to the time-span callback.
 */
package com.quanoria.android.apps.activities

import app.filter.span.TimeSpan
import app.filter.span.YearTimeSpan

class TimeSpanYearAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit
) : Function0<Unit> {
    override fun invoke(){
        onSelectTimeSpan(YearTimeSpan.INSTANCE)
    }
}
