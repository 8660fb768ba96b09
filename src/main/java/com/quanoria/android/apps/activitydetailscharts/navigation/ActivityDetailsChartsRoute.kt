/*
 * Constant destination and route strings for navigation; a concrete route fills the {tripId}
 * segment with the id of one trip.
 */
package com.quanoria.android.apps.activitydetailscharts.navigation

import navigation.NavigationKeys

object ActivityDetailsChartsRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_charts_destination"
    }

    override fun route(): String {
        return "activity_details_charts_route/{tripId}"
    }
}
