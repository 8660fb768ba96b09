/*
 * Draws the search bar slot. When (i and 11) equals 2 and A() is true, it calls P() and stops;
 * otherwise SearchBar gets the captured text and callbacks.
 */
package com.quanoria.android.barometer.parkresorts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.quanoria.android.apps.webcam.coredesignsystem.component.SearchBar

internal class ParkResortsScreenSearchBarContent(
    private val searchText: String,
    private val onSearchTextChanged: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onShowNavMenu: () -> Unit
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) {
		if ((i and 11) == 2 && (composer as ComposerImpl).A()) {
			(composer as ComposerImpl).P()
			return
		}
		// Default mask 34 is 2 + 32, bits 1 and 5, the positions of the two null arguments.
		SearchBar(searchText, null, onSearchTextChanged, onClear, onShowNavMenu, null, composer, 0, 34)
	}
}
