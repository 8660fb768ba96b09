/*
 * A composable content lambda that renders BottomSheetContent from the captured data and
 * callbacks. It passes a null modifier and the fixed flag values 520 and 32.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display
import app.mapui.MapDetailsUi

internal class MapDetailsContentComposable(
    private val data: MapDetailsUi,
    private val isBoat: Boolean,
    private val display: Display,
    private val onChartTypeSelected: (ChartMode) -> Unit,
    private val onSelectedTripPointId: (Long) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        var localComposer = composer
        // The body runs unless changed masked by 11 equals 2 while the composer is skipping. In
        // that one case, skipToGroupEnd keeps the previous output instead of recomposing.
        if ((changed and 11 != 2) || (!localComposer.skipping)) {
            ActivityDetailsMapScreenKt.BottomSheetContent(
                data,
                isBoat,
                display,
                onChartTypeSelected,
                onSelectedTripPointId,
                null,
                localComposer,
                520,
                32
            )
        } else {
            localComposer.skipToGroupEnd()
        }
    }
}
