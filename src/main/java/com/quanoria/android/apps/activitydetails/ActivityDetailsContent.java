/*
 * Pairs the activity details UI data with an optional user profile as the content state of the
 * details screen, with value equality over both fields.
 */
package com.quanoria.android.apps.activitydetails;

import app.ui.activity.ActivityDetailsUI;
import profile.UserProfile;

public final class ActivityDetailsContent implements ActivityDetailsState {

    public final ActivityDetailsUI data;
    public final UserProfile user;

    public ActivityDetailsContent(ActivityDetailsUI data, UserProfile user) {
        this.data = data;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityDetailsContent)) return false;
        ActivityDetailsContent that = (ActivityDetailsContent) other;
        // user may be null and is compared null-safely; data may not, since its own equals is
        // called on it.
        return this.data.equals(that.data) && java.util.Objects.equals(this.user, that.user);
    }

    @Override
    public int hashCode() {
        // Example: a data hash of 2 with no user gives 2*31+0 = 62.
        int result = this.data.hashCode() * 31;
        UserProfile currentUser = this.user;
        return result + (currentUser == null ? 0 : currentUser.hashCode());
    }

    @Override
    public String toString() {
        return "Content(data=" + this.data + ", user=" + this.user + ")";
    }
}
