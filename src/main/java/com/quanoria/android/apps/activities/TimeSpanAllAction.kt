/*
 * Selects the all-time span by passing AllTimeSpan.INSTANCE to the time-span callback.
 */
package com.quanoria.android.apps.activities

import app.filter.span.AllTimeSpan
import app.filter.span.TimeSpan

class TimeSpanAllAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit
) : Function0<Unit> {
    override fun invoke(){
        onSelectTimeSpan(AllTimeSpan.INSTANCE)
    }
}
