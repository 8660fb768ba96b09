/*
 * Holds one loaded YearSummaryData as a screen state, with value equality so that two content
 * states built from equal data compare and hash alike.
 */
package com.quanoria.android.apps.progress.yearsummary;

import java.util.Objects;
import summary.YearSummaryData;

/**
 * State: data loaded successfully.
 */
public final class YearSummaryContent implements YearSummaryState {
    public final YearSummaryData data;

    public YearSummaryContent(YearSummaryData data) {
        this.data = data;
    }

    // Equal when the other is a content state holding equal data.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearSummaryContent)) {
            return false;
        }
        return Objects.equals(this.data, ((YearSummaryContent) other).data);
    }

    /**
     * Delegates to the data's own hash, which keeps it consistent with equals, since equals
     * compares only the data.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ")";
    }
}
