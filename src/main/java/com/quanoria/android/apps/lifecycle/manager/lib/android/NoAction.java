/*
 * Stateless DisplayAction whose shared instance field is the intended value to use.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android;

/**
 * Implements singleton pattern.
 */
public final class NoAction implements DisplayAction {
    public static final NoAction instance = new NoAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoAction equals any other, so separately constructed objects still compare equal to
        // instance.
        return !(other instanceof NoAction) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals across all NoAction objects.
        return 1530956709;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
