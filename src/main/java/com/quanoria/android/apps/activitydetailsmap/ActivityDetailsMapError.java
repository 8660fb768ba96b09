/*
 * Error state carrying a description string, with equality and hashing based on that description
 * alone.
 */
package com.quanoria.android.apps.activitydetailsmap;

import com.google.android.gms.internal.wearable.v0_2;

public final class ActivityDetailsMapError implements ActivityDetailsMapState {
    public final String description;

    public ActivityDetailsMapError(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActivityDetailsMapError) {
            return v0_2.d(this.description, ((ActivityDetailsMapError) obj).description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences description directly, so hashCode needs a non-null description and throws
        // NullPointerException otherwise.
        return this.description.hashCode();
    }
}
