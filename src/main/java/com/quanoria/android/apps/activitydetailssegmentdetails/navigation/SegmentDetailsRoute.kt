/*
 * Navigation keys for one segment's details: its destination name and the route pattern with
 * tripId and tripPointId placeholders, as the segment details graph registers it.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails.navigation

import navigation.NavigationKeys

object SegmentDetailsRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_segment_details_destination"
    }

    override fun route(): String {
        return "activity_details_segment_details_route/{tripId}/{tripPointId}"
    }
}
