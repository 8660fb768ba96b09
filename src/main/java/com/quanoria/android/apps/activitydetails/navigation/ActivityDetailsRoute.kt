/*
 * Fixed navigation keys for one trip's screen: a constant destination name and a route whose
 * {tripId} placeholder takes the trip's id.
 */
package com.quanoria.android.apps.activitydetails.navigation

import navigation.NavigationKeys

object ActivityDetailsRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_destination"
    }

    override fun route(): String {
        return "activity_details_route/{tripId}"
    }
}
