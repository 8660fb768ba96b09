package com.quanoria.android.apps.activitydetailssegments.navigation;

import navigation.NavigationKeys;

/**
 * Single shared route key, created once in the static initializer.
 */
public final class ActivityDetailsSegmentsRoute implements NavigationKeys {
    public static final ActivityDetailsSegmentsRoute instance;

    static {
        ActivityDetailsSegmentsRoute activityDetailsSegmentsRoute = new ActivityDetailsSegmentsRoute();
        instance = activityDetailsSegmentsRoute;
    }

    @Override
    public String destination() {
        return "activity_details_segments_destination";
    }

    @Override
    public String route() {
        // {tripId} is a placeholder that each concrete route string must fill in.
        return "activity_details_segments_route/{tripId}";
    }
}
