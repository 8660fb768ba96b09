/*
 * Fieldless loading marker, normally used through the shared INSTANCE.
 */
package com.quanoria.android.apps.progress.yearsummary;

/**
 * State: data is being fetched / aggregated.
 */
public final class YearSummaryLoading implements YearSummaryState {
    public static final YearSummaryLoading INSTANCE = new YearSummaryLoading();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearSummaryLoading)) {
            return false;
        }
        // Any two instances are equal because there are no fields, so the fixed hash code below
        // keeps equals and hashCode consistent even for extra instances.
        return true;
    }

    @Override
    public final int hashCode() {
        return -517893268;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
