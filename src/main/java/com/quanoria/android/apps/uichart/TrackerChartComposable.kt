/*
 * Captures every argument of one TrackerChart call so Compose can run that call again through
 * invoke when it restarts. These include the three Unit values, the two additional unit types and
 * the optional trip-point callback.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.tallelix.coreui.Display

private class TrackerChartComposable(private val chartData: ChartData, private val display: Display, private val elevationUnit: Unit, private val distanceUnit: Unit, private val speedUnit: Unit, private val additionalDistanceUnit: DistanceUnit, private val additionalSpeedUnit: SpeedUnit, private val modifier: Modifier, private val onSelectedTripPointId: ((Long) -> kotlin.Unit)?, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The Composer comes from the caller. Changed is ORed with 1 before updateChangedFlags,
        // while defaults passes through as given, so omitted parameters keep their defaults.
        TrackerChart(chartData,display,elevationUnit,distanceUnit,speedUnit,additionalDistanceUnit,additionalSpeedUnit,modifier,onSelectedTripPointId,composer,updateChangedFlags(changed.or(1)),defaults)
    }
}
