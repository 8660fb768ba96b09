/*
 * Stateless loading state of the activities screen, shared through one static instance.
 */
package com.quanoria.android.apps.activities;

public final class ActivitiesLoading implements ActivitiesState {

    public static final ActivitiesLoading instance = new ActivitiesLoading();

    /**
     * Every ActivitiesLoading equals every other, so a separately constructed one still matches
     * instance, and the fixed hash keeps hashCode consistent with that.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivitiesLoading)) {
            return false;
        }
        ActivitiesLoading other2 = (ActivitiesLoading) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1568380679;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
