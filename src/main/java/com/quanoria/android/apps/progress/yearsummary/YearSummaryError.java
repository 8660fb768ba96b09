/*
 * Carries a failure description as a screen state, with equality, hashing and text form all
 * derived from that one string.
 */
package com.quanoria.android.apps.progress.yearsummary;

import com.google.android.gms.internal.wearable.v0_2;

/**
 * State: an error occurred during loading.
 */
public final class YearSummaryError implements YearSummaryState {
    public final String description;

    public YearSummaryError(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearSummaryError)) {
            return false;
        }
        YearSummaryError yearSummaryError = (YearSummaryError) other;
        // Two error states are matched only on their description strings, compared through v0_2.d.
        return v0_2.d(this.description, yearSummaryError.description);
    }

    @Override
    public final int hashCode() {
        // Hashes the description alone, in line with equals.
        return this.description.hashCode();
    }
}
