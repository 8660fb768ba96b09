/*
 * Converts a list of trip responses into Trip objects for the given user.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.TripApi
import util.NetworkUtils.toTrip
import trip.Trip

class GetAllTripsMapper (
    private val user: Int
): (List<TripApi>?) -> List<Trip> {
    override fun invoke(api: List<TripApi>?): List<Trip> {
        // mapNotNull drops entries whose toTrip returns null, and a null list throws
        // IllegalArgumentException.
        return api?.mapNotNull { it.toTrip(user) } ?: throw IllegalArgumentException()
    }
}
