/*
 * Carries a text description as the error case of WeekSummaryState. Two instances are equal when
 * v0_2.d accepts their descriptions. The hash is the description's own hash, so a null description
 * makes hashCode throw a NullPointerException.
 */
package com.quanoria.android.apps.progress.weeksummary;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements WeekSummaryState {
    public final String description;

    public ErrorState(String str) {
        this.description = str;
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        if (!v0_2.d(this.description, ((ErrorState) other).description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.description.hashCode();
    }
}
