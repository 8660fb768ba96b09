/*
 * Binds three location fetch modes to fixed LocationCriteria presets; the first two arguments
 * increase from HIGH_ACCURACY to POWER_SAVE.
 */
package com.quanoria.android.apps.corelocation.model

import location.LocationCriteria

enum class LocationFetchType(val criteria: LocationCriteria) {
    HIGH_ACCURACY(
        LocationCriteria(1000L, 5f, true, false)
    ),
    BALANCED(
        LocationCriteria(4000L, 10f, false, false)
    ),
    POWER_SAVE(
        LocationCriteria(10000L, 15f, false, true)
    )
}
