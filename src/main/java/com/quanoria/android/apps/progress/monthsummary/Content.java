/*
 * Wraps a MonthSummaryData as the MonthSummaryState for the loaded case. MonthSummaryView reads
 * data back out of it and passes it to MonthSummaryContent.
 */
package com.quanoria.android.apps.progress.monthsummary;

import monthdata.MonthSummaryData;

public final class Content implements MonthSummaryState {
    public final MonthSummaryData data;

    public Content(MonthSummaryData data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }

    // Two instances are equal when they hold equal data.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        return java.util.Objects.equals(this.data, ((Content) other).data);
    }

    /**
     * Uses the hash of data, so two Content objects that are equal by data also hash alike
     * whenever data's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
