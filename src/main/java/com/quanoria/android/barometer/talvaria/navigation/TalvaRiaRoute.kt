package com.quanoria.android.barometer.talvaria.navigation

import navigation.NavigationKeys

/** An object: the nav graph builder passes it on as a value. */
object TalvaRiaRoute : NavigationKeys {
    override fun destination(): String = "boat_log_destination"

    // The flag's placeholder is named logIsOngoingId, not isOngoing.
    override fun route(): String = "boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}"

    /**
     * Values are inserted unencoded, so IDs must not contain '&' or '='. Example: ("a", "b", true)
     * gives boat_log_route/logId=a&isOngoing=true&tripId=b.
     */
    @JvmStatic
    fun buildRoute(logId: String, tripId: String, isOngoing: Boolean): String =
        "boat_log_route/logId=" + logId + "&isOngoing=" + isOngoing + "&tripId=" + tripId
}
