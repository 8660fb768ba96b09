/*
 * Immutable value holding settings data, an optional user profile and a loading flag. Equality,
 * hashing and the text form all use these three fields, with the user compared null-safely.
 */
package com.quanoria.android.apps.settings;

import profile.UserProfile;
import settingsdata.SettingsData;

public final class SettingsContent {
    public final SettingsData data;
    public final UserProfile user;
    public final boolean isLoading;

    public SettingsContent(SettingsData settingsData, UserProfile user, int defaults) {
        this.data = settingsData;
        // Bit 2 of defaults drops the given user. For example, defaults 2 stores null while
        // defaults 0 keeps it. isLoading is always false when built here.
        this.user = (defaults & 2) != 0 ? null : user;
        this.isLoading = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettingsContent)) return false;
        SettingsContent other = (SettingsContent) obj;
        return this.data.equals(other.data) && java.util.Objects.equals(this.user, other.user) && this.isLoading == other.isLoading;
    }

    public final int hashCode() {
        // The usual 31-multiplier chain: data, then the user (0 when null), then the boolean.
        int hashCode = (this.data.hashCode() + 0) * 31;
        UserProfile userProfile = this.user;
        return Boolean.hashCode(this.isLoading) + ((hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    public final String toString() {
        return "Content(data=" + this.data + ", user=" + this.user + ", isLoading=" + this.isLoading + ")";
    }
}
