/*
 * Search input handler that writes each text change straight into the view model's searchQuery.
 */
package com.quanoria.android.barometer.parkresorts

internal class ParkResortsRouteSearchChanged(
    private val viewModel: ParkResortsViewModel
) : Function1<String, Unit> {
	override fun invoke(text: String) {
		viewModel.searchQuery.value = text
	}
}
