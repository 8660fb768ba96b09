/*
 * A loading marker among the SegmentsState values that holds no fields and is shared through one
 * INSTANCE.
 */
package com.quanoria.android.apps.activitydetailssegments;

public final class LoadingState implements SegmentsState {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is fixed, which keeps it consistent with equals, since equals treats every
        // LoadingState as equal.
        return -841364428;
    }

    public final String toString() {
        return "Loading";
    }
}
