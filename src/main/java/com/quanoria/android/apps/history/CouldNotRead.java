/*
 * Singleton HistoryState for the failure case: any two CouldNotRead objects compare equal, and
 * hashCode and toString return fixed values.
 */
package com.quanoria.android.apps.history;

public final class CouldNotRead implements HistoryState {
    public static final CouldNotRead INSTANCE = new CouldNotRead();

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            return (that instanceof CouldNotRead) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1171328254;
    }

    @Override
    public String toString() {
        return "CouldNotRead";
    }
}
