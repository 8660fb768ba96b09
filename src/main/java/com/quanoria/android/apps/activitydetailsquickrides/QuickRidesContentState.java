/*
 * Holds the loaded ride list and the user profile as the content variant of QuickRidesUiState,
 * with value equality over both fields.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

import java.util.ArrayList;
import java.util.List;

import profile.UserProfile;

public final class QuickRidesContentState implements QuickRidesUiState {
    public final List data;
    public final UserProfile user;

    public QuickRidesContentState(ArrayList data, UserProfile userProfile) {
        this.data = data;
        this.user = userProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickRidesContentState)) return false;
        QuickRidesContentState that = (QuickRidesContentState) other;
        // data is dereferenced directly and must not be null, while user may be null and is
        // compared with Objects.equals.
        return data.equals(that.data) && java.util.Objects.equals(user, that.user);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus the user hash, with a null user counting as 0;
        // for example, list hash 2 and user hash 5 give 67.
        int result = data.hashCode() * 31;
        UserProfile user = this.user;
        return result + (user == null ? 0 : user.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(data=" + data + ", user=" + user + ")";
    }
}
