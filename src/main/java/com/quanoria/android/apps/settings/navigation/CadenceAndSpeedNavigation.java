package com.quanoria.android.apps.settings.navigation;

import app.navigation.NavigationKeys;

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values.
 */
public final class CadenceAndSpeedNavigation implements NavigationKeys {
    public static final CadenceAndSpeedNavigation INSTANCE = new CadenceAndSpeedNavigation();

    @Override
    public final String getDestination() {
        return "cadence_and_speed_destination";
    }

    @Override
    public final String getRoute() {
        return "cadence_and_speed_route";
    }
}
