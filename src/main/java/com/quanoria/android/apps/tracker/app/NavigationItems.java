/*
 * Builds a fixed list of three destinations at class load: main, history and settings. Each has a
 * route, a destination name, one icon used for both icon slots and a title string.
 */
package com.quanoria.android.apps.tracker.app;

import java.util.List;

import app.drawables.DrawableIds;
import app.icons.IconRes;
import app.strings.StringIds;
import com.quanoria.android.apps.tracker.app.navigation.TrackerDestination;

public abstract class NavigationItems {
    public static final List navigationItems;

    static {
        // The array order sets the list order, so the main destination comes first and settings
        // last.
        TrackerDestination[] destinations = {new TrackerDestination("main_route", "main_destination", new IconRes(DrawableIds.ic_tab_altimeter), new IconRes(DrawableIds.ic_tab_altimeter), StringIds.intro_altitude), new TrackerDestination("history_route", "history_destination", new IconRes(DrawableIds.ic_tab_history), new IconRes(DrawableIds.ic_tab_history), StringIds.activities), new TrackerDestination("settings_route", "settings_destination", new IconRes(DrawableIds.ic_nav_settings), new IconRes(DrawableIds.ic_nav_settings), StringIds.settings)};
        navigationItems = com.facebook.appevents.i_2.Q(destinations);
    }
}
