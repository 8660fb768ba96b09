package com.quanoria.android.apps.activitydetailsquickrides.navigation;

import navigation.NavigationKeys;

public final class QuickRidesRoute implements NavigationKeys {

    public static final QuickRidesRoute instance = new QuickRidesRoute();

    @Override
    public final String destination() {
        return "activity_details_quick_rides_destination";
    }

    @Override
    public final String route() {
        // The {tripId} placeholder must be filled with a trip id before this route is navigated
        // to.
        return "activity_details_quick_rides_route/{tripId}";
    }
}
