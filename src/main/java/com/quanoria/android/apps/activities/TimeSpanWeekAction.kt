/*
 * Selects the week span by passing WeekTimeSpan.INSTANCE to the time-span callback.
 */
package com.quanoria.android.apps.activities

import app.filter.span.TimeSpan
import app.filter.span.WeekTimeSpan

class TimeSpanWeekAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit
) : Function0<Unit> {
    override fun invoke(){
        onSelectTimeSpan(WeekTimeSpan.INSTANCE)
    }
}
