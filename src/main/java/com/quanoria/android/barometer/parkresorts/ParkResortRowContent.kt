/*
 * Reruns ParkResortRow with the captured resort, click handler, modifier and masks, ignoring the
 * incoming Int.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import app.trails.model.ParkResortList

internal class ParkResortRowContent(
    private val data: ParkResortList,
    private val onClick: (ParkResortList) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * changed or 1 always sets bit 0 before x_2.x is applied, so 6 becomes 7 and 7 stays 7.
	 */
	override fun invoke(composer: Composer, i: Int) = ParkResortRow(data, onClick, modifier, composer, x_2.x(changed or 1), default)
}
