/*
 * Composable lambda that draws one TripItem through TripDataCard with a modifier built from
 * Modifier and 64f, after an early-return check on the changed flags.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.uitrip.TripDataCard
import trip.TripItem

internal class SegmentDataTripCard(val trip: TripItem) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val skipping = composer as ComposerImpl
            if (skipping.A()) {
                skipping.P()
                return
            }
        }
        TripDataCard(
            trip,
            x0_2.h(Modifier, 64f),
            false,
            composer,
            432,
            0
        )
    }
}
