/*
 * Clear action that resets the view model's search query to an empty string.
 */
package com.quanoria.android.barometer.parkresorts

internal class ParkResortsRouteClear(
    private val viewModel: ParkResortsViewModel
) : () -> Unit {
	override fun invoke() {
		viewModel.searchQuery.value = ""
	}
}
