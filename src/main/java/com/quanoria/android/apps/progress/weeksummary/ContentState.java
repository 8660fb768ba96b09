/*
 * Wraps a loaded WeekSummaryData as one case of WeekSummaryState. Equality of two instances is
 * decided by v0_2.d on their data. hashCode dereferences data directly, so data is expected to be
 * non-null.
 */
package com.quanoria.android.apps.progress.weeksummary;

import com.google.android.gms.internal.wearable.v0_2;

import summary.WeekSummaryData;

public final class ContentState implements WeekSummaryState {
    public final WeekSummaryData data;

    public ContentState(WeekSummaryData data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            return false;
        }
        return v0_2.d(this.data, ((ContentState) other).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Content(data=" + this.data + ")";
    }
}
