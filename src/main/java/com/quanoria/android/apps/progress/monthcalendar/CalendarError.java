/*
 * Error variant of MonthCalendarUiState that carries a description. Two instances are equal when
 * v0_2.d accepts their descriptions, and the hash comes straight from the description.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import com.google.android.gms.internal.wearable.v0_2;

public final class CalendarError implements MonthCalendarUiState {

    public final String description;

    public CalendarError(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarError)) {
            return false;
        }
        CalendarError calendarError = (CalendarError) obj;
        if (!v0_2.d(this.description, calendarError.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // description must be non-null here, because calling hashCode on a null String throws
        // NullPointerException.
        return this.description.hashCode();
    }
}
