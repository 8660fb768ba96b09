/*
 * Stateless MonthSummaryState for the loading case, shared through INSTANCE. MonthSummaryView
 * shows AppLoadingWheel for it.
 */
package com.quanoria.android.apps.progress.monthsummary;

public final class LoadingState implements MonthSummaryState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;

        return true;
    }

    /**
     * Returns one fixed value, in line with every LoadingState being equal to every other.
     */
    @Override
    public final int hashCode() {
        return -1091238174;
    }
}
