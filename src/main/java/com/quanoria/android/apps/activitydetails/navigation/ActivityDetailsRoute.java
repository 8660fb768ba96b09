package com.quanoria.android.apps.activitydetails.navigation;

import navigation.NavigationKeys;

/**
 * Singleton key; every navigation to activity details shares this one destination name and route
 * pattern.
 */
public final class ActivityDetailsRoute implements NavigationKeys {

    public static final ActivityDetailsRoute INSTANCE = new ActivityDetailsRoute();

    @Override
    public final String destination() {
        return "activity_details_destination";
    }

    @Override
    public final String route() {
        // The {tripId} segment is a path placeholder that is filled with a trip's id.
        return "activity_details_route/{tripId}";
    }
}
