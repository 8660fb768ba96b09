/*
 * Holds the last arguments of CurrentParkResort as a restart lambda for Compose.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import model.ParkResortUiState

// Restarts CurrentParkResort with the arguments of its last composition.
internal class CurrentParkResortRecomposeAction(
    private val data: ParkResortUiState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The key argument is ignored. changed or 1 sets the lowest changed bit before
     * updateChangedFlags adjusts the flags, while modifier and defaultFlags pass through
     * unchanged.
     */
    override fun invoke(composer: Composer?, key: Int) {
        CurrentParkResort(data, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
