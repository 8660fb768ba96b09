package com.quanoria.android.apps.progress.monthcalendar;

import calendardata.MonthCalendarData;

/**
 * Loaded state. It holds the calendar data that MonthCalendarView passes to the
 * MonthCalendarContent composable.
 */
public final class MonthCalendarContent implements MonthCalendarUiState {

    public final MonthCalendarData data;

    public MonthCalendarContent(MonthCalendarData data) {
        this.data = data;
    }

    // Never equal to anything, not even to itself.
    @Override
    public final boolean equals(Object obj) {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }
}
