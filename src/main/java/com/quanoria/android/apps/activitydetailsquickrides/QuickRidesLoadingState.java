/*
 * Marks the loading variant of QuickRidesUiState, with INSTANCE as the shared value; equals
 * accepts any QuickRidesLoadingState, and each one returns the same fixed hash.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

public final class QuickRidesLoadingState implements QuickRidesUiState {

    public static final QuickRidesLoadingState INSTANCE = new QuickRidesLoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickRidesLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1926902508;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

}
