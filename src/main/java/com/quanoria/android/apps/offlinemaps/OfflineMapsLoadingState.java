/*
 * Stateless singleton state: every instance equals every other, all share one fixed hash, and its
 * text form is Loading.
 */
package com.quanoria.android.apps.offlinemaps;

public final class OfflineMapsLoadingState implements OfflineMapsState {
    public static final OfflineMapsLoadingState INSTANCE = new OfflineMapsLoadingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OfflineMapsLoadingState;
    }

    public final int hashCode() {
        return -1411321439;
    }

    public final String toString() {
        return "Loading";
    }
}
