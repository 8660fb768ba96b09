/*
 * Loaded state of the map details screen, pairing the MapDetailsUi data with an optional
 * UserProfile and the isBoat flag, with equals, hashCode and toString built over all three fields.
 */
package com.quanoria.android.apps.activitydetailsmap;

import com.google.android.gms.internal.wearable.v0_2;

import app.mapui.MapDetailsUi;
import profile.UserProfile;

public final class ActivityDetailsMapContent implements ActivityDetailsMapState {
    public final MapDetailsUi data;
    public final UserProfile user;
    public final boolean isBoat;

    public ActivityDetailsMapContent(MapDetailsUi data, UserProfile user, boolean isBoat) {
        this.data = data;
        this.user = user;
        this.isBoat = isBoat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityDetailsMapContent)) {
            return false;
        }
        ActivityDetailsMapContent other = (ActivityDetailsMapContent) obj;
        if (!v0_2.d(this.data, other.data)) {
            return false;
        }
        if (!v0_2.d(this.user, other.user)) {
            return false;
        }
        return this.isBoat == other.isBoat;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (data * 31 + user) * 31 + isBoat, counting user as 0 when null
        // while data must be non-null; e.g. a data hash of 1, no user and isBoat false give (31 +
        // 0) * 31 + 1237 = 2198.
        int result = this.data.hashCode() * 31;
        UserProfile user = this.user;
        return Boolean.hashCode(this.isBoat) + ((result + (user == null ? 0 : user.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Content(data=" + this.data + ", user=" + this.user + ", isBoat=" + this.isBoat + ")";
    }
}
