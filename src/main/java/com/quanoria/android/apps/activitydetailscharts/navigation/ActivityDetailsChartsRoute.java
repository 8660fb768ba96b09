package com.quanoria.android.apps.activitydetailscharts.navigation;

import navigation.NavigationKeys;

public final class ActivityDetailsChartsRoute implements NavigationKeys {
    public static final ActivityDetailsChartsRoute instance = new ActivityDetailsChartsRoute();

    @Override
    public final String route() {
        // The {tripId} placeholder has to be filled with a trip id before navigating to this
        // route.
        return "activity_details_charts_route/{tripId}";
    }

    @Override
    public final String destination() {
        return "activity_details_charts_destination";
    }
}
