/*
 * Reruns ParkResortsScreen with the captured search text, callbacks, nullable item list, modifier
 * and masks. The incoming Int is ignored.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortsScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import app.trails.model.ParkResortList

internal class ParkResortsScreenRestart(
    private val searchText: String,
    private val onSearchTextChanged: (String) -> Unit,
    private val onClear: () -> Unit,
    private val items: List<ParkResortList>?,
    private val onClick: (ParkResortList) -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(
		composer: Composer,
		i: Int
	) {
		// changed or 1 sets bit 0 only, so an even mask such as 8 becomes 9 and an odd one is
		// kept.
		ParkResortsScreen(searchText, onSearchTextChanged, onClear, items, onClick, onShowNavMenu, modifier, composer, x_2.x(changed or 1), default)
	}
}
