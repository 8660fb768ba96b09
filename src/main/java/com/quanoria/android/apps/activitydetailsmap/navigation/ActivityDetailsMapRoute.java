package com.quanoria.android.apps.activitydetailsmap.navigation;

import navigation.NavigationKeys;

/**
 * Route key for the activity details map screen. It is a singleton, so routes compare by identity
 * through INSTANCE.
 */
public final class ActivityDetailsMapRoute implements NavigationKeys {

    public static final ActivityDetailsMapRoute INSTANCE = new ActivityDetailsMapRoute();

    @Override
    public final String route() {
        // The {tripId} placeholder must be filled with a trip id before navigating.
        return "activity_details_map_route/{tripId}";
    }

    @Override
    public final String destination() {
        return "activity_details_map_destination";
    }

}
