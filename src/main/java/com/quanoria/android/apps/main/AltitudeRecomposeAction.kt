/*
 * Holds the last arguments of Altitude as a restart lambda for Compose.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import model.AltitudeUiState

// Restarts Altitude with the arguments of its last composition.
internal class AltitudeRecomposeAction(
    private val data: AltitudeUiState,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, key: Int) {
        // The key argument is ignored. changed or 1 sets the lowest changed bit before
        // updateChangedFlags adjusts the flags.
        Altitude(data, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
