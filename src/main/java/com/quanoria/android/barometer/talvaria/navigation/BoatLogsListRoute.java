package com.quanoria.android.barometer.talvaria.navigation;

import navigation.NavigationKeys;

public final class BoatLogsListRoute implements NavigationKeys {
    public static final BoatLogsListRoute INSTANCE = new BoatLogsListRoute();

    @Override
    public final String destination() {
        return "boat_logs_list_destination";
    }

    @Override
    public final String route() {
        // The placeholder {tripId} must be replaced with a trip ID before navigating.
        return "boat_logs_list_route/tripId={tripId}";
    }
}
