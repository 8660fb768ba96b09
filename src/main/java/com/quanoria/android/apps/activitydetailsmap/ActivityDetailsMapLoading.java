/*
 * Stateless loading state shared through one instance; equals accepts any
 * ActivityDetailsMapLoading, so a fixed hashCode keeps equal objects hashing alike.
 */
package com.quanoria.android.apps.activitydetailsmap;

public final class ActivityDetailsMapLoading implements ActivityDetailsMapState {
    public static final ActivityDetailsMapLoading instance = new ActivityDetailsMapLoading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActivityDetailsMapLoading;
    }

    @Override
    public final int hashCode() {
        return 2081484665;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
