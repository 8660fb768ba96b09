/*
 * Screen state for an error, carrying a description that the constructor passes to v0_2.n before
 * storing it. Equality goes through v0_2.d on the descriptions, and hashCode is the description's
 * own hash, so equal descriptions hash alike.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements SegmentDetailsState {
    public final String description;

    public ErrorState(String description) {
        v0_2.n(description, "description");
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
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return v0_2.d(this.description, ((ErrorState) other).description);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }
}
