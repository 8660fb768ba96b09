/*
 * Error state of the activity details screen, carrying a description string that alone decides
 * equality and hashing.
 */
package com.quanoria.android.apps.activitydetails;

import com.google.android.gms.internal.wearable.v0_2;

public final class ActivityDetailsError implements ActivityDetailsState {

    public final String description;

    public ActivityDetailsError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not an ActivityDetailsError, null included, is unequal.
        if (!(other instanceof ActivityDetailsError)) {
            return false;
        }
        ActivityDetailsError other2 = (ActivityDetailsError) other;
        if (!v0_2.d(this.description, other2.description)) {
            return false;
        }
        return true;
    }

    /**
     * A null description makes hashCode throw NullPointerException, since it hashes the field
     * directly.
     */
    @Override
    public int hashCode() {
        return this.description.hashCode();
    }
}
