/*
 * Captures the arguments of one WeekSummaryContent call and replays that call, with the given
 * Composer, whenever it is invoked as a (Composer, Int) -> Unit.
 */
package com.quanoria.android.apps.progress.weeksummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.tallelix.coreui.Display
import summary.WeekSummaryData

internal class WeekSummaryContentUpdate(
    private val data: WeekSummaryData,
    private val display: Display,
    private val onActivityTypeClick: (ActivityType) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int
) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The Int argument p2 is ignored. The saved changed flags get their lowest bit set and go
        // through updateChangedFlags, while defaultFlags pass on unchanged.
        WeekSummaryViewKt.WeekSummaryContent(
            data,
            display,
            onActivityTypeClick,
            modifier,
            p1,
            updateChangedFlags(changed or 0b1),
            defaultFlags,
        )
    }
}
