/*
 * Supplies the fixed route and destination strings for the web panel through one shared instance
 * that implements NavigationKeys.
 */
package com.quanoria.android.apps.webpanel.navigation;

import navigation.NavigationKeys;

public final class WebPanelRoutes implements NavigationKeys {
    public static final WebPanelRoutes instance = new WebPanelRoutes();

    @Override
    public final String route() {
        return "web_panel_route";
    }

    @Override
    public final String destination() {
        return "web_panel_destination";
    }
}
