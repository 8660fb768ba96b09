/*
 * Produces an updated UserPreferences whose fetchedParkResorts2 field holds the flag given at
 * construction, built from a builder copy of the input.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences

internal class SetWasParkResortsFetchedEdit(private val wasFetched: Boolean) {
    suspend operator fun invoke(preferences: UserPreferences): UserPreferences {
        return preferences.toBuilder().apply {
            fetchedParkResorts2 = wasFetched
        }.build()
    }
}
