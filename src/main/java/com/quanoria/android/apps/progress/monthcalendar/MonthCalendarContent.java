/*
 * Loaded variant of MonthCalendarUiState wrapping one MonthCalendarData, which MonthCalendarView
 * unwraps and passes to the MonthCalendarContent composable.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import calendardata.MonthCalendarData;

public final class MonthCalendarContent implements MonthCalendarUiState {

    public final MonthCalendarData data;

    public MonthCalendarContent(MonthCalendarData data) {
        this.data = data;
    }

    // Equal to another loaded state that holds equal data.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthCalendarContent)) {
            return false;
        }
        return this.data.equals(((MonthCalendarContent) obj).data);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly as data does, which keeps it consistent with equals. data must be
        // non-null, or equals and hashCode throw NullPointerException.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }
}
