/*
 * Turns a row click into navigation by passing only the clicked resort's id to onGoToDetails.
 */
package com.quanoria.android.barometer.parkresorts

import app.trails.model.ParkResortList

internal class ParkResortsRouteDetailsClick(
    private val onGoToDetails: (Long) -> Unit
) : ph.k_2<ParkResortList, Unit> {
	override fun invoke(it: ParkResortList) = onGoToDetails(it.id)
}
