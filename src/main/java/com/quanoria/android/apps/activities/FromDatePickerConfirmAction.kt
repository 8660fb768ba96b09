/*
 * Confirms a start date. It converts the picker's selected day to local midnight, pairs it with
 * the end of the current custom span, reports the new CustomTimeSpan and hides the picker.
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

class FromDatePickerConfirmAction(
    private val onSelectTimeSpan: (TimeSpan) -> Unit,
    private val startDatePickerState: Ref.ObjectRef<DatePickerState>,
    private val data: FiltersUI,
    private val fromDatePickerVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {

        // Start of the selected day
        val from = startDatePickerState.element.selectedDateMillis?.let {
            // The picker reports the selected day as UTC midnight.
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.time = Date(it)
            val calendar = Calendar.getInstance()
            // Year, month and day are copied from the UTC calendar so the calendar day is kept. In
            // a zone at UTC-5, reading the millis directly would give 19:00 on the previous day.
            calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            // set(year, month, day) keeps the current time of day, so these four fields are reset
            // to reach 00:00:00.000 local.
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.timeInMillis
        }
        // The end is kept only when the current span is already a CustomTimeSpan. Any other span
        // gives a null end.
        val to = (data.timeSpan as? CustomTimeSpan)?.to

        onSelectTimeSpan(CustomTimeSpan(from, to))

        // The picker is hidden after reporting, even when no day was selected and from is null.
        fromDatePickerVisible.value = false

    }
}
