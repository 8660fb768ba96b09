package com.quanoria.android.apps.ongoingtrip.navigation;

import aa.NavigationKeys;

/**
 * Stateless singleton holding two fixed strings; route and destination are distinct keys.
 */
public final class OngoingTripNavigation implements NavigationKeys {
    public static final OngoingTripNavigation instance = new OngoingTripNavigation();

    @Override
    public final String getRoute() {
        return "ongoing_trip_route";
    }

    @Override
    public final String getDestination() {
        return "ongoing_trip_destination";
    }
}
