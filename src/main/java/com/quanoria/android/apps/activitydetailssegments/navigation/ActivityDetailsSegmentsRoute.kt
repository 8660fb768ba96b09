/*
 * Navigation keys for a trip's segments list: its destination name and the route pattern with a
 * tripId placeholder, as the segments graph registers it.
 */
package com.quanoria.android.apps.activitydetailssegments.navigation

import navigation.NavigationKeys

object ActivityDetailsSegmentsRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_segments_destination"
    }

    override fun route(): String {
        return "activity_details_segments_route/{tripId}"
    }
}
