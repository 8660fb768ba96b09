/*
 * Holds the arguments of one ActivityTypesRow call and replays them against whatever Composer it
 * is given.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.FiltersUI
import com.quanoria.android.apps.tracker.coremodel.ActivityType

class ActivityTypesRowComposable(
    private val data: FiltersUI,
    private val onSelected: (ActivityType) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument received here is not read. The flags passed on come from the
        // captured changedFlags, and defaultFlags is passed through exactly as captured.
        ActivityTypesRow(
            data,
            onSelected,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
