/*
 * Singleton DownloadState for a finished download. Equality depends only on the type, and the hash
 * code is a fixed constant.
 */
package com.quanoria.android.apps.datamap.offline;

public final class Completed extends DownloadState {
    public static final Completed instance = new Completed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Completed)) {
            return false;
        }
        Completed other = (Completed) obj;
        // There are no fields to compare, so any Completed equals any other Completed.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1133215358;
    }

    @Override
    public final String toString() {
        return "Completed";
    }
}
