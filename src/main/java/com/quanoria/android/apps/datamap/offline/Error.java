/*
 * Singleton DownloadState for a failed download. Every Error instance is equal to every other, and
 * all share one fixed hash code and the name "Error".
 */
package com.quanoria.android.apps.datamap.offline;

public final class Error extends DownloadState {
    public static final Error instance = new Error();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error other = (Error) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1762225083;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
