package com.quanoria.android.apps.progress.monthsummary;

import monthdata.MonthSummaryData;

/**
 * Holds the loaded month summary. MonthSummaryView passes its data to MonthSummaryContent.
 */
public final class Content implements MonthSummaryState {
    public final MonthSummaryData data;

    public Content(MonthSummaryData data) {
        this.data = data;
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }

    // Always reports inequality, even for the same instance.
    @Override
    public final boolean equals(Object other) {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }
}
