/*
 * Loading state shared through INSTANCE. equals still accepts any LoadingState, and the fixed hash
 * and "Loading" text agree with that, so every instance behaves alike.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

public final class LoadingState implements SegmentDetailsState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return -421907404;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
