/*
 * Carries a description string as the MonthSummaryState for a failed load. MonthSummaryView has no
 * branch for this type, so nothing is drawn inside its box for it. Equality compares description
 * through v0_2.d, and hashCode uses the hash of description.
 */
package com.quanoria.android.apps.progress.monthsummary;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements MonthSummaryState {
    public final String description;

    public ErrorState(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), description, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;

        ErrorState otherError = (ErrorState) other;
        if (!v0_2.d(description, otherError.description)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return description.hashCode();
    }
}
