/*
 * Holds the activity types and the time span picked for a filter, and reports whether the filter
 * narrows anything. isFiltered checks the selection against the full type list in
 * TripCardConstants and against AllTimeSpan.INSTANCE. timeSpan can be reassigned, but
 * activityTypes cannot.
 */
package app.activity.ui;

import com.quanoria.android.apps.uitrip.TripCardConstants;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import app.filter.span.AllTimeSpan;
import app.filter.span.TimeSpan;

public final class FiltersUI {

    public final List activityTypes;
    public TimeSpan timeSpan;

    public FiltersUI(List activityTypes, TimeSpan timeSpan) {
        this.activityTypes = activityTypes;
        this.timeSpan = timeSpan;
    }

    public final boolean isFiltered() {
        final int activityTypesSize = activityTypes.size();
        final int allActivityTypesSize = TripCardConstants.activityTypes.size();

        // Only the counts are compared, so a selection of the same length as the full list is
        // treated as unfiltered. For example, 3 of 5 types gives true. 5 of 5 types with the
        // all-time span gives false.
        return activityTypesSize != allActivityTypesSize
                || !v0_2.d(timeSpan, AllTimeSpan.INSTANCE);
    }

    // Never equal to anything, itself included.
    @Override
    public boolean equals(Object other) {
        return false;
    }

    @Override
    public int hashCode() {
        // timeSpan is mutable, so the hash changes whenever it is reassigned. A null timeSpan or a
        // null list throws NullPointerException here.
        return 31 * activityTypes.hashCode() + timeSpan.hashCode();
    }

    @Override
    public String toString() {
        return "FiltersUI(" +
                "activityTypes=" + activityTypes + ", " +
                "timeSpan=" + timeSpan +
                ")";
    }
}
