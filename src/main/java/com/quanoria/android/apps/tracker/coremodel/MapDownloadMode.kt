/*
 * Lists network choices for map downloads, and carries no extra values.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class MapDownloadMode {
    WIFI_CELLULAR, WIFI_ONLY
}
