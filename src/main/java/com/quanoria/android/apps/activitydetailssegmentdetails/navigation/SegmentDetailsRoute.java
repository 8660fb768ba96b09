package com.quanoria.android.apps.activitydetailssegmentdetails.navigation;

import navigation.NavigationKeys;

public final class SegmentDetailsRoute implements NavigationKeys {
    public static final SegmentDetailsRoute INSTANCE = new SegmentDetailsRoute();

    @Override // routes.NavigationKeys
    public String destination() {
        return "activity_details_segment_details_destination";
    }

    @Override // routes.NavigationKeys
    public String route() {
        // Callers fill {tripId} and then {tripPointId}. Both placeholders sit in the path, so both
        // are needed.
        return "activity_details_segment_details_route/{tripId}/{tripPointId}";
    }
}
