/*
 * History state for the no-trips case, with a shared INSTANCE; any two NoTrips compare equal, and
 * the hash and name are fixed.
 */
package com.quanoria.android.apps.history;

public final class NoTrips implements HistoryState {
    public static final NoTrips INSTANCE = new NoTrips();

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            return (that instanceof NoTrips) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1849657335;
    }

    @Override
    public String toString() {
        return "NoTrips";
    }
}
