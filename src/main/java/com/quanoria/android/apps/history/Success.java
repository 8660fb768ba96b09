/*
 * History state for the success case, with a shared INSTANCE; any two Success objects compare
 * equal, and the hash and name are fixed.
 */
package com.quanoria.android.apps.history;

public final class Success implements HistoryState {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Success) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2117581747;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
