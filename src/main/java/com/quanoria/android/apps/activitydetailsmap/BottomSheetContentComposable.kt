/*
 * Stores the arguments of one BottomSheetContent call so that the call can be replayed later as a
 * (Composer, Int) lambda. Each invoke passes changedBits with bit 1 forced on through
 * updateChangedFlags, and passes defaultBits as stored.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display
import app.mapui.MapDetailsUi

internal class BottomSheetContentComposable(
    private val data: MapDetailsUi,
    private val isBoat: Boolean,
    private val display: Display,
    private val onChartTypeSelected: (ChartMode) -> Unit,
    private val onSelectedTripPointId: (Long) -> Unit,
    private val modifier: Modifier?,
    private val changedBits: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The changed value given to invoke plays no part; only the stored bits reach
        // BottomSheetContent.
        ActivityDetailsMapScreenKt.BottomSheetContent(
            data,
            isBoat,
            display,
            onChartTypeSelected,
            onSelectedTripPointId,
            modifier,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
