package com.quanoria.android.apps.offlinemaps.navigation;

import aa.NavigationKeys;

/**
 * Stateless singleton holding two fixed strings; route and destination are distinct keys.
 */
public final class OfflineMapsNavigation implements NavigationKeys {
    public static final OfflineMapsNavigation instance = new OfflineMapsNavigation();

    @Override
    public final String getRoute() {
        return "offline_map_route";
    }

    @Override
    public final String getDestination() {
        return "offline_map_destination";
    }
}
