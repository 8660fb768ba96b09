package com.quanoria.android.apps.activitydetailsmap.navigation;

import routing.NavigationKeys;

/**
 * Route key for the activity details map screen. It is a singleton, so routes compare by identity
 * through INSTANCE.
 */
public final class ActivityDetailsMapRoute implements NavigationKeys {

    public static final ActivityDetailsMapRoute INSTANCE = new ActivityDetailsMapRoute();

    @Override
    public final String getRoute() {
        // The {tripId} placeholder must be filled with a trip id before navigating.
        return "activity_details_map_route/{tripId}";
    }

    @Override
    public final String getDestination() {
        return "activity_details_map_destination";
    }

}
