/*
 * Stores the arguments of one MapDetailsScreen call (state, display, four callbacks and an
 * optional modifier) so it can be replayed as a (Composer, Int) lambda. Each invoke sets bit 1 on
 * changedBits through updateChangedFlags and passes defaultBits as stored; the changed value given
 * to invoke is ignored.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display

internal class MapDetailsScreenWrapper(
    private val state: ActivityDetailsMapState,
    private val display: Display,
    private val onChartTypeSelected: Function1<ChartMode, Unit>,
    private val onSelectedTripPointId: Function1<Long, Unit>,
    private val onBack: Function0<Unit>,
    private val onGoToPremium: Function0<Unit>,
    private val modifier: Modifier?,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ActivityDetailsMapScreenKt.MapDetailsScreen(
            state,
            display,
            onChartTypeSelected,
            onSelectedTripPointId,
            onBack,
            onGoToPremium,
            modifier,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
