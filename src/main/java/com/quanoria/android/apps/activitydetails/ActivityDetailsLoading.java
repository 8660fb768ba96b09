/*
 * Stateless loading state of the activity details screen, exposed as the shared INSTANCE.
 */
package com.quanoria.android.apps.activitydetails;

public final class ActivityDetailsLoading implements ActivityDetailsState {

    public static final ActivityDetailsLoading INSTANCE = new ActivityDetailsLoading();

    /**
     * Any two ActivityDetailsLoading objects are equal, and the constant hash below keeps hashCode
     * consistent with that.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailsLoading)) {
            return false;
        }
        ActivityDetailsLoading other2 = (ActivityDetailsLoading) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1324507921;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
