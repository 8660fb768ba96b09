/*
 * Confirms an end date. It converts the picker's selected day to the last second of that local
 * day, keeps the start of the current custom span, reports the new CustomTimeSpan and hides the
 * picker.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quanoria.android.apps.activities

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import app.activity.ui.FiltersUI
import app.filter.span.CustomTimeSpan
import app.filter.span.TimeSpan
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class ToDatePickerConfirmAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit,
    private val data: FiltersUI,
    private val endDatePickerState: Ref.ObjectRef<DatePickerState>,
    private val toDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {

        // A start is kept only when the span is already a CustomTimeSpan. Otherwise from is null.
        val from = (data.timeSpan as? CustomTimeSpan)?.from
        // End of the selected day
        val to = endDatePickerState
            .element.selectedDateMillis?.let {
                // The picker reports the selected day as UTC midnight.
                val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utc.time = Date(it)
                val calendar = Calendar.getInstance()
                // Day fields are read from the UTC calendar, so a zone behind UTC does not move
                // the date back by one day.
                calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.MILLISECOND, 0)
                // set(year, month, day) keeps the time of day from getInstance, so all four time
                // fields are set explicitly. The result is 23:59:59.000 local.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.timeInMillis
            }

        // When no day is selected, to is null and the span is still reported.
        onSelectTimeSpan(CustomTimeSpan(from, to))

        toDatePickerVisible.value = false

    }
}
