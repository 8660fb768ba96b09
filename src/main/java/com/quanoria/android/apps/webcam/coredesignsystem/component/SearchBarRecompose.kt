/*
 * Captures searchText, placeholderText, the three callbacks, colors and the two int masks from one
 * SearchBar call, then repeats that call on each invoke using the composer it is given.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.j2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2

// Runs SearchBar again with the same arguments when its scope recomposes.
internal class SearchBarRecompose(
    private val searchText: String,
    private val placeholderText: String,
    private val onSearchTextChanged: (String) -> Unit,
    private val onClearClick: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val colors: j2_2,
    private val changed: Int,
    private val defaults: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(
        composer: k_2,
        changedFlags: Int,
    ) {
        // changedFlags is not used; the stored changed value with bit 1 set goes through x_2.x,
        // while defaults is passed as stored.
        SearchBar(
            searchText,
            placeholderText,
            onSearchTextChanged,
            onClearClick,
            onNavigateBack,
            colors,
            composer,
            x_2.x(changed or 1),
            defaults,
        )
    }
}
