package com.quanoria.android.apps.settings.navigation;

import app.navigation.NavigationKeys;

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values.
 */
public final class AdditionalDevicesNavigation implements NavigationKeys {
    public static final AdditionalDevicesNavigation INSTANCE = new AdditionalDevicesNavigation();

    @Override
    public final String getDestination() {
        return "additional_devices_destination";
    }

    @Override
    public final String getRoute() {
        return "additional_devices_route";
    }
}
