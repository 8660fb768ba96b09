/*
 * Value holder for the error case, holding a description that takes part in equality, hashing and
 * text.
 */
package com.quanoria.android.apps.activitydetailscharts;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements ChartsState {
    public final String description;

    public ErrorState(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Descriptions are compared through v0_2.d rather than by reference.
        if (!v0_2.d(this.description, errorState.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null description makes this throw NullPointerException, so hashing requires a non-null
        // description.
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }
}
