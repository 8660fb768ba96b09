package com.quanoria.android.apps.settings.navigation;

import navigation.NavigationKeys;

/**
 * Route and destination are fixed strings, so renaming them changes every lookup that matches
 * these values.
 */
public final class AdditionalDevicesNavigation implements NavigationKeys {
    public static final AdditionalDevicesNavigation INSTANCE = new AdditionalDevicesNavigation();

    @Override
    public final String destination() {
        return "additional_devices_destination";
    }

    @Override
    public final String route() {
        return "additional_devices_route";
    }
}
