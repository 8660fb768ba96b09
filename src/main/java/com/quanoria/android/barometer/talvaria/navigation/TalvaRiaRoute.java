package com.quanoria.android.barometer.talvaria.navigation;

import navigation.NavigationKeys;

public final class TalvaRiaRoute implements NavigationKeys {
    public static final TalvaRiaRoute INSTANCE = new TalvaRiaRoute();

    @Override
    public final String destination() {
        return "boat_log_destination";
    }

    @Override
    public final String route() {
        // The flag's placeholder is named logIsOngoingId, not isOngoing.
        return "boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}";
    }

    /**
     * Values are inserted unencoded, so IDs must not contain '&' or '='. Example: ("a", "b", true)
     * gives boat_log_route/logId=a&isOngoing=true&tripId=b.
     */
    public static String buildRoute(String logId, String tripId, boolean isOngoing) {
        return "boat_log_route/logId=" + logId + "&isOngoing=" + isOngoing + "&tripId=" + tripId;
    }
}
