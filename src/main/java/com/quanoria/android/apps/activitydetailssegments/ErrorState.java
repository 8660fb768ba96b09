/*
 * A SegmentsState that carries only a description string; equals, hashCode and toString all derive
 * from that string alone.
 */
package com.quanoria.android.apps.activitydetailssegments;

import com.google.android.gms.internal.wearable.v0_2;

public final class ErrorState implements SegmentsState {
    public final String description;

    public ErrorState(String description) {
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return v0_2.d(this.description, ((ErrorState) obj).description);
    }

    public final int hashCode() {
        // The hash comes straight from the string, so two errors whose descriptions hold the same
        // text share a hash.
        return this.description.hashCode();
    }

    public final String toString() {
        // The text begins with the prefix Error(description=, and the closing parenthesis is
        // passed in separately.
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }
}
