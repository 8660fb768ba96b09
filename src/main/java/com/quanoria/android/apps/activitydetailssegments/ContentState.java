/*
 * Holds a loaded data list plus an optional UserProfile as one SegmentsState; equals, hashCode and
 * toString derive from just these two fields.
 */
package com.quanoria.android.apps.activitydetailssegments;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import profile.UserProfile;

public final class ContentState implements SegmentsState {
    public final List data;
    public final UserProfile user;

    public ContentState(List data, UserProfile user) {
        v0_2.n(data, "data");
        this.data = data;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentState)) return false;
        ContentState other = (ContentState) obj;
        return v0_2.d(this.data, other.data) && v0_2.d(this.user, other.user);
    }

    public final int hashCode() {
        // The hash is data's hash times 31 plus the user's hash, and a null user adds 0; for
        // example, data hash 2 with no user gives 62.
        int result = this.data.hashCode() * 31;
        UserProfile user = this.user;
        return result + (user == null ? 0 : user.hashCode());
    }

    public final String toString() {
        return "Content(data=" + this.data + ", user=" + this.user + ")";
    }
}
