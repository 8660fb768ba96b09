package com.quanoria.android.apps.settings.navigation;

import navigation.NavigationKeys;

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values.
 */
public final class CadenceAndSpeedNavigation implements NavigationKeys {
    public static final CadenceAndSpeedNavigation INSTANCE = new CadenceAndSpeedNavigation();

    @Override
    public final String destination() {
        return "cadence_and_speed_destination";
    }

    @Override
    public final String route() {
        return "cadence_and_speed_route";
    }
}
