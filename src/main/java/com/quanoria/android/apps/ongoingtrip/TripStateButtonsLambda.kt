/*
 * Stores every argument of one TripStateButtons call so the same call can be made again with a
 * fresh Composer.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.trip.TripState

/**
 * Re-invokes TripStateButtons with the captured arguments on recomposition.
 */
internal class TripStateButtonsLambda(
    private val state: TripState,
    private val onPause: () -> Unit,
    private val onResume: () -> Unit,
    private val onSave: () -> Unit,
    private val onDiscard: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer?, Int) -> Unit {

    /**
     * p1 becomes the Composer for the new call; p2 is ignored and the stored changed value is used
     * instead.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // changed or 1 sets the lowest bit of the saved flags (6 becomes 7) before x_2.x;
        // defaultBits passes through unchanged.
        TripStateButtons(
            state,
            onPause,
            onResume,
            onSave,
            onDiscard,
            modifier,
            p1,
            x_2.x(changed or 1),
            defaultBits,
        )
    }
}
