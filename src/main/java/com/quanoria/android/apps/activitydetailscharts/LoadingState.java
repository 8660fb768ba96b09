/*
 * Stateless loading case. Any two LoadingState objects are equal and share one constant hash, and
 * INSTANCE is the shared object.
 */
package com.quanoria.android.apps.activitydetailscharts;

public final class LoadingState implements ChartsState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class has no fields, every LoadingState instance counts as equal, including
        // ones created apart from INSTANCE.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is a fixed constant, so it agrees with equals for every instance.
        return 1652082132;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
