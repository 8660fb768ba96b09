/*
 * Restart lambda that runs TripData again with the saved item list, modifier, flags and default
 * mask.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import trip.TripItem
import kotlin.jvm.internal.Lambda

internal class TripDataUpdateLambda(
    private val data: List<TripItem>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultValue: Int
) : Lambda<Unit>(2), @Composable (Composer?, Int) -> Unit {
    /**
     * updateChangedFlags receives the changed flags with bit 0x1 set, so the restarted call is
     * forced to recompose. The Int passed in is ignored.
     */
    override fun invoke(composer: Composer?, force: Int) {
        TripData(
            data = data,
            modifier = modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            defaultValue
        )
    }
}
