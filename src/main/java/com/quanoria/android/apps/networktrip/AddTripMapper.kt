/*
 * Converts an add-trip response into a TripWithData for the given user by calling toTripData.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import mapping.toTripData
import trip.TripWithData

class AddTripMapper (
private val user: Int
): (TripWithDataApi?) -> TripWithData {
    override fun invoke(api: TripWithDataApi?): TripWithData {
        // A null response throws IllegalArgumentException with no message.
        return api?.toTripData(user) ?: throw IllegalArgumentException()
    }
}
