/*
 * Fixed navigation keys; the route equals the pattern activityDetailsQuickRidesGraph registers, so
 * changing only one string leaves navigation unable to match.
 */
package com.quanoria.android.apps.activitydetailsquickrides.navigation

import navigation.NavigationKeys

object QuickRidesRoute : NavigationKeys {

    override fun destination(): String {
        return "activity_details_quick_rides_destination"
    }

    override fun route(): String {
        return "activity_details_quick_rides_route/{tripId}"
    }
}
