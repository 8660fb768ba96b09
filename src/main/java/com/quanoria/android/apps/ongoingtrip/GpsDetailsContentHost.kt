/*
 * Keeps the details, modifier and flags of one GpsDetailsContent call, so it can be repeated with
 * a Composer supplied later.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.belnolix.GpsDetailsUI as GpsDetails

internal class GpsDetailsContentHost(
    private val details: GpsDetails,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The force argument is unused; the saved flags get their lowest bit set before
        // updateChangedFlags.
        GpsDetailsContent(
            details,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
