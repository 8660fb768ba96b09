/*
 * Holds loaded segment details with an optional user profile as one screen state. equals compares
 * data directly and user through java.util.Objects.equals, so two states with null users still
 * match.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

import details.SegmentDetailsData;
import profile.UserProfile;

public final class ContentState implements SegmentDetailsState {
    public final SegmentDetailsData data;
    public final UserProfile user;

    public ContentState(SegmentDetailsData data, UserProfile user) {
        this.data = data;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentState)) return false;
        ContentState that = (ContentState) other;
        return this.data.equals(that.data) && java.util.Objects.equals(this.user, that.user);
    }

    @Override
    public final int hashCode() {
        // A data hash of 2 with a null user gives 2 * 31 + 0 = 62.
        int iHashCode = this.data.hashCode() * 31;
        UserProfile userProfile = this.user;
        return iHashCode + (userProfile == null ? 0 : userProfile.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ", user=" + this.user + ")";
    }
}
