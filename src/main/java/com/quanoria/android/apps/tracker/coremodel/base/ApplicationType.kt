/*
 * Lists app variants with string values; SKI_TRACKER's value drops the underscore.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class ApplicationType(val value: String) {
    ALTIMETER("altimeter"), SKI_TRACKER("skitracker"), BIKE("bike"), BOAT("boat")
}
