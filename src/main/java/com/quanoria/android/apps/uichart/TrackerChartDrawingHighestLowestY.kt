/*
 * Repeats a TrackerChartDrawing call from stored arguments when invoked with a Composer.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.tallelix.coreui.UnitDisplay
import app.chart.ChartData
import app.chart.ChartEntry

/**
 * Holds the data, unit settings, modifier, optional selection callbacks, stroke colour and the
 * three Int masks for that call, in the order the call takes them.
 */
internal class TrackerChartDrawingHighestLowestY(
    private val data: ChartData,
    private val display: UnitDisplay,
    private val elevationUnit: Unit,
    private val distanceUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
    private val additionalDistanceUnit: DistanceUnit,
    private val additionalSpeedUnit: SpeedUnit,
    private val speedUnit: Unit,
    private val modifier: Modifier,
    private val onSelectedTripPointId: Function1<Long, kotlin.Unit>?,
    private val onSelectedChartEntry: Function1<ChartEntry, kotlin.Unit>?,
    private val strokeColor: Color,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * Only the composer argument is used. The call receives updateChangedFlags(changed or 1), so a
     * stored changed of 0 enters as 1 and one of 5 stays 5, and updateChangedFlags(changed1)
     * without the extra bit.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        TrackerChartDrawing(
            data, display, elevationUnit, distanceUnit, additionalDistanceUnit, additionalSpeedUnit, speedUnit, modifier, onSelectedTripPointId, onSelectedChartEntry, strokeColor, composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1), defaultMask
        )
    }
}
