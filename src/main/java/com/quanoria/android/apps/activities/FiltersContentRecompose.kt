/*
 * Captures the arguments of one FiltersContent call and replays them against the Composer it is
 * given.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.activity.ui.FiltersUI
import app.filter.span.TimeSpan
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.tallelix.coreui.Display

class FiltersContentRecompose(
    private val data: FiltersUI,
    private val display: Display,
    private val onSelectTimeSpan: (TimeSpan) -> Unit,
    private val onSelectActivityType: (ActivityType) -> Unit,
    private val onConfirm: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both flag values come from construction. changedFlags goes through updateChangedFlags,
        // and defaultFlags is passed unchanged, while the changed parameter here is never read.
        FiltersContent(
            data,
            display,
            onSelectTimeSpan,
            onSelectActivityType,
            onConfirm,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
