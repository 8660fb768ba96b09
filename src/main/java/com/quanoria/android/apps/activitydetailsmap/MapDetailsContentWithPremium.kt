/*
 * Stores the arguments of one MapDetailsContent call, including the premium callback and an
 * optional modifier, so the call can be replayed as a (Composer, Int) lambda. The changed value
 * passed to invoke is not used.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display
import app.mapui.MapDetailsUi

internal class MapDetailsContentWithPremium(
    private val data: MapDetailsUi,
    private val isBoat: Boolean,
    private val display: Display,
    private val onChartTypeSelected: Function1<ChartMode, Unit>,
    private val onSelectedTripPointId: Function1<Long, Unit>,
    private val onGoToPremium: Function0<Unit>,
    private val modifier: Modifier?,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changedBits always reaches MapDetailsContent with bit 1 set through updateChangedFlags;
        // defaultBits is passed unchanged.
        ActivityDetailsMapScreenKt.MapDetailsContent(
            data,
            isBoat,
            display,
            onChartTypeSelected,
            onSelectedTripPointId,
            onGoToPremium,
            modifier,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
