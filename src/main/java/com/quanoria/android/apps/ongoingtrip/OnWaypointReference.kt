/*
 * Bound one-argument reference that passes each waypoint string unchanged to onWaypoint on the
 * OngoingTripViewModel it was created with.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnWaypointReference(receiver: Any) : FunctionReferenceImpl(1, receiver, OngoingTripViewModel::class.java, "onWaypoint", "onWaypoint(Ljava/lang/String;)V", 0),
    (String) -> Any? {
    override fun invoke(waypoint: String): Unit {
        val viewModel = receiver as OngoingTripViewModel
        viewModel.onWaypoint(waypoint)
    }
}
