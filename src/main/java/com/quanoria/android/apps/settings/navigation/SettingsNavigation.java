package com.quanoria.android.apps.settings.navigation;

import navigation.NavigationKeys;

/**
 * NavigationItems repeats these two strings literally for its settings entry; the two must stay
 * equal.
 */
public final class SettingsNavigation implements NavigationKeys {
    public static final SettingsNavigation INSTANCE = new SettingsNavigation();

    @Override
    public final String destination() {
        return "settings_destination";
    }

    @Override
    public final String route() {
        return "settings_route";
    }
}
