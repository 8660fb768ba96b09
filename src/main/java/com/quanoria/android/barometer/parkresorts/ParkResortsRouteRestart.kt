/*
 * Reruns ParkResortsRoute with every captured argument, including the view model, and ignores the
 * incoming Int.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortsRoute
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class ParkResortsRouteRestart(
    private val onShowNavMenu: () -> Unit,
    private val onGoToDetails: (Long) -> Unit,
    private val modifier: Modifier,
    private val viewModel: ParkResortsViewModel,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
	/**
	 * Bit 0 of changed is forced on before x_2.x, so 4 becomes 5; default passes through
	 * unchanged.
	 */
	override fun invoke(
		composer: Composer,
		i: Int
	) = ParkResortsRoute(onShowNavMenu, onGoToDetails, modifier, viewModel, composer, x_2.x(changed or 1), default)
}
