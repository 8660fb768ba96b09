/*
 * Wraps a LoadAdError as a value object whose equality, hash code and string form all come from
 * the wrapped error, so two wrappers of equal errors compare equal.
 */
package com.quanoria.android.apps.ads.lib.android.blocker;

import com.google.android.gms.internal.wearable.v0_2;

import com.google.android.gms.ads.LoadAdError;

public final class LoadAdErrorCompat {
    public final LoadAdError loadAdError;

    public LoadAdErrorCompat(LoadAdError loadAdError) {
        this.loadAdError = loadAdError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadAdErrorCompat)) {
            return false;
        }
        LoadAdErrorCompat other = (LoadAdErrorCompat) obj;
        // Whether the two wrapped errors match is decided by v0_2.d; only the wrapped error takes
        // part in the comparison.
        if (!v0_2.d(this.loadAdError, other.loadAdError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LoadAdError loadAdError = this.loadAdError;
        // A null wrapped error hashes to 0, so wrappers of null all land in the same hash bucket.
        if (loadAdError == null) {
            return 0;
        }
        return loadAdError.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadAdErrorCompat(loadAdError=" + this.loadAdError + ')';
    }
}
