/*
 * Names the eight drawer entries as enum constants that callers can switch on.
 */
package com.quanoria.android.apps.tracker.app.ui

enum class DrawerItemType {
    SETTINGS,
    PREMIUM,
    WEB_PANEL,
    CONTACT_US,
    SHOW_INTRO,
    MORE_APPLICATIONS,
    RATE_US,
    SHARE_WITH_FRIENDS,
}
