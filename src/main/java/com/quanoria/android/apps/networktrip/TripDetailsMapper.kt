/*
 * Builds trip details for the given user from a TripWithDataApi response by calling toTripData.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import mapping.toTripData
import trip.TripWithData

class TripDetailsMapper (
private val user: Int
): (TripWithDataApi?) -> TripWithData {
    override fun invoke(api: TripWithDataApi?): TripWithData {
        // There is no empty fallback: a null response throws IllegalArgumentException.
        return api?.toTripData(user) ?: throw IllegalArgumentException()
    }
}
