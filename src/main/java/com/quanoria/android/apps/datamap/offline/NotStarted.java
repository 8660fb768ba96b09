/*
 * Singleton DownloadState used before any download begins. Equality is decided by type alone, and
 * the fixed hash and name keep every instance interchangeable.
 */
package com.quanoria.android.apps.datamap.offline;

public final class NotStarted extends DownloadState {
    public static final NotStarted instance = new NotStarted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotStarted)) {
            return false;
        }
        NotStarted other = (NotStarted) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1819449253;
    }

    @Override
    public final String toString() {
        return "NotStarted";
    }
}
