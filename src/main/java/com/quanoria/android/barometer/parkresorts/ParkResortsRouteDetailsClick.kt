package com.quanoria.android.barometer.parkresorts

import app.trails.model.ParkResortList

internal class ParkResortsRouteDetailsClick(
    private val onGoToDetails: (String) -> Unit
) : (ParkResortList) -> Unit {
	/**
	 * Only the row's id reaches onGoToDetails; the rest of the row is dropped.
	 */
	override fun invoke(it: ParkResortList) = onGoToDetails(it.id)
}
