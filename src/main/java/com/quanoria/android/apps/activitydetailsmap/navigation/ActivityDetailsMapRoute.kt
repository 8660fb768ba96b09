/*
 * Fixed navigation keys: a constant destination name, and a route pattern whose {tripId}
 * placeholder is replaced by a trip's id.
 */
package com.quanoria.android.apps.activitydetailsmap.navigation

import navigation.NavigationKeys

object ActivityDetailsMapRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_map_destination"
    }

    override fun route(): String {
        return "activity_details_map_route/{tripId}"
    }
}
