/*
 * Keeps the two navigation callbacks, the modifier, the ActivitiesViewModel and the flag values of
 * one ActivitiesRoute call, so that invoke can repeat that exact call with a new Composer.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs ActivitiesRoute with the captured arguments when it is recomposed
class ActivitiesRouteComposable(
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: ActivitiesViewModel,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are ignored, and the captured changed value has its lowest bit set
        // before updateChangedFlags.
        ActivitiesRoute(
            onGoToDetails,
            onGoToPremium,
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changed or 0x00000001),
            defaultFlags
        )
    }
}
