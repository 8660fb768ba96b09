/*
 * Value holder for the content case, carrying chart data, an optional user profile and the
 * elevation flag, with field-based equality, hashing and text.
 */
package com.quanoria.android.apps.activitydetailscharts;

import app.charts.ChartsUI;
import profile.UserProfile;

public final class ContentState implements ChartsState {
    public final ChartsUI data;
    public final boolean showElevationCharts;
    public final UserProfile user;

    /**
     * The argument order differs from the field order in toString, where user comes before
     * showElevationCharts.
     */
    public ContentState(ChartsUI chartsUI, UserProfile userProfile, boolean showElevationCharts) {
        this.data = chartsUI;
        this.user = userProfile;
        this.showElevationCharts = showElevationCharts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState other = (ContentState) obj;
        // data is compared with equals and must therefore be non-null, while user may be null on
        // either side.
        return this.data.equals(other.data)
                && this.showElevationCharts == other.showElevationCharts
                && (this.user == null ? other.user == null : this.user.equals(other.user));
    }

    @Override
    public int hashCode() {
        // The hash is (data·31 + userHash)·31 + Boolean.hashCode(flag), with 0 for a null user.
        // For example, data hash 1, a null user and true give (31+0)·31 + 1231 = 2192. Equal
        // states always produce equal hashes.
        int hashCode = this.data.hashCode() * 31;
        UserProfile userProfile = this.user;
        return Boolean.hashCode(this.showElevationCharts) + ((hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    @Override
    public String toString() {
        ChartsUI chartsUI = this.data;
        UserProfile userProfile = this.user;
        boolean showElevationCharts = this.showElevationCharts;
        // The text is labelled "Content(" rather than using the class name.
        StringBuilder builder = new StringBuilder("Content(data=");
        builder.append(chartsUI);
        builder.append(", user=");
        builder.append(userProfile);
        builder.append(", showElevationCharts=");
        builder.append(showElevationCharts);
        builder.append(")");
        return builder.toString();
    }
}
