/*
 * Zero-argument callback that passes the captured resort to onClick.
 */
package com.quanoria.android.barometer.parkresorts

import app.trails.model.ParkResortList

internal class ParkResortRowClick(
    private val onClick: (ParkResortList) -> Unit,
    private val data: ParkResortList
) : ph.a_2<Unit> {
	override fun invoke() = onClick(data)
}
