/*
 * Reruns ParkResortsContent with the captured list, click handler, modifier and masks. The
 * incoming Int is ignored, and changed gets bit 0 set before x_2.x, so 0 becomes 1.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortsContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import app.trails.model.ParkResortList

internal class ParkResortsContentRestart(
    private val items: List<ParkResortList>,
    private val onClick: (ParkResortList) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) =
		ParkResortsContent(items, onClick, modifier, composer, x_2.x(changed or 1), default)
}
