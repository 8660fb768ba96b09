/*
 * Selects the month span by passing MonthTimeSpan.INSTANCE to the time-span callback.
 */
package com.quanoria.android.apps.activities

import app.filter.span.MonthTimeSpan
import app.filter.span.TimeSpan

class TimeSpanMonthAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit
) : Function0<Unit> {
    override fun invoke(){
        onSelectTimeSpan(MonthTimeSpan.INSTANCE)
    }
}
