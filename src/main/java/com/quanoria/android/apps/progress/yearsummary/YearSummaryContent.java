package com.quanoria.android.apps.progress.yearsummary;

import summary.YearSummaryData;

/**
 * State: data loaded successfully.
 */
public final class YearSummaryContent implements YearSummaryState {
    /**
     * Kept as the reference passed in; hashCode and toString both read it, and hashCode throws if
     * it is null.
     */
    public final YearSummaryData data;

    public YearSummaryContent(YearSummaryData data) {
        this.data = data;
    }

    // Never equal to anything, itself included.
    @Override
    public final boolean equals(Object other) {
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
