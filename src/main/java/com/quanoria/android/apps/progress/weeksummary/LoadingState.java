/*
 * Argument-free loading case of WeekSummaryState, shared through INSTANCE. Every LoadingState
 * equals every other, so a fixed hash keeps equal objects hashing alike.
 */
package com.quanoria.android.apps.progress.weeksummary;

public final class LoadingState implements WeekSummaryState {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 75784666;
    }

    public final String toString() {
        return "Loading";
    }
}
