/*
 * Pairs a list of results with a next string that may be null. equals and hashCode cover both
 * fields, and a null next adds nothing to the hash.
 */
package app.tracker.mapmodel;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;

public final class SkiResortPlacesResult {
    public final List results;

    public final String next;

    /**
     * The parameter must be an ArrayList, but it is exposed as a raw List; the caller's list is
     * stored by reference and not copied.
     */
    public SkiResortPlacesResult(ArrayList results, String next) {
        this.results = results;
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkiResortPlacesResult)) return false;

        SkiResortPlacesResult obj = (SkiResortPlacesResult) other;

        if (!v0_2.d(this.results, obj.results)) return false;
        return v0_2.d(this.next, obj.next);
    }

    @Override
    public final int hashCode() {
        int result = results.hashCode();
        // With next null, the hash is just 31 × results.hashCode().
        result = 31 * result + (this.next == null ? 0 : this.next.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SkiResortPlacesResult(results=" + results + ", next=" + this.next + ")";
    }
}
