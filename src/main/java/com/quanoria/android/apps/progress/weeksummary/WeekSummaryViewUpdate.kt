/*
 * Captures the arguments of one WeekSummaryView call and replays it with the given Composer. The
 * Int argument is ignored, and the lowest bit of the saved changed flags is set.
 */
package com.quanoria.android.apps.progress.weeksummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class WeekSummaryViewUpdate(
    private val modifier: Modifier,
    private val viewModel: WeekSummaryViewModel,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        WeekSummaryViewKt.WeekSummaryView(modifier, viewModel, p1, updateChangedFlags(changed or 0b1), defaultFlags)
    }
}
