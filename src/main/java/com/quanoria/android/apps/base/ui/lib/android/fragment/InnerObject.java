/*
 * Stateless AbstractFragment marker whose instances all compare equal, share one fixed hash code
 * and print as "Inner"; INSTANCE is the shared one.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

public final class InnerObject implements AbstractFragment {
    public static final InnerObject INSTANCE = new InnerObject();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof InnerObject) && true;
    }

    @Override
    public int hashCode() {
        return 1100557976;
    }

    @Override
    public String toString() {
        return "Inner";
    }
}
