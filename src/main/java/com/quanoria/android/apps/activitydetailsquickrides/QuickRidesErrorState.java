/*
 * Carries an error description as the error variant of QuickRidesUiState, equal to another error
 * state when v0_2.d accepts both descriptions.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

import com.google.android.gms.internal.wearable.v0_2;

public final class QuickRidesErrorState implements QuickRidesUiState {

    public final String description;

    public QuickRidesErrorState(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        // The builder, the description and the closing parenthesis are passed to a_2.q to form
        // text such as Error(description=...).
        return android.support.v4.media.session.a_2.q(new StringBuilder("Error(description="), this.description, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickRidesErrorState)) {
            return false;
        }
        QuickRidesErrorState quickRidesErrorState = (QuickRidesErrorState) obj;
        return v0_2.d(this.description, quickRidesErrorState.description);
    }

    @Override
    public final int hashCode() {
        // Only the description feeds the hash, so two error states with equal text hash alike.
        return this.description.hashCode();
    }
}
