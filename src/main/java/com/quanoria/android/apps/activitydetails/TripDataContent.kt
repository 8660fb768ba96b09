/*
 * Keeps the trip list, modifier and flags from one TripData call so that invoke can run TripData
 * again with them and the composer it receives.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import trip.TripItem
import kotlin.jvm.internal.Lambda

internal class TripDataContent(
    private val data: List<TripItem>,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the stored change flags before updateChangedFlags, and defaults is
        // passed unchanged.
        TripData(data, modifier, composer, updateChangedFlags(changed or 0x1), defaults)
    }
}
