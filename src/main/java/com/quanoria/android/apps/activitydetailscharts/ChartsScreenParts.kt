package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.charts.ChartsUI
import com.tallelix.coreui.Display

/** ChartTitleableContent as the source-level chart sections call it. */
@Composable
internal fun ChartTitleableContent(title: String, content: @Composable () -> Unit, modifier: Modifier? = null) =
    ChartsScreenKt.ChartTitleableContent(
        title,
        ph.n_2<Composer, Int, Unit> { _, _ -> content() },
        modifier,
        currentComposer,
        0,
        if (modifier == null) 4 else 0,
    )

/** The elevation over distance card of ChartsContent. */
internal class ChartsElevationDistanceCard(private val data: ChartsUI, private val display: Display) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ElevationDistanceSection(data, display)
}

/** The elevation over time card of ChartsContent. */
internal class ChartsElevationTimeCard(private val data: ChartsUI, private val display: Display) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ElevationTimeSection(data, display)
}

/** The speed over distance card of ChartsContent. */
internal class ChartsSpeedDistanceCard(private val data: ChartsUI, private val display: Display) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SpeedDistanceSection(data, display)
}

/** The speed over time card of ChartsContent. */
internal class ChartsSpeedTimeCard(private val data: ChartsUI, private val display: Display) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SpeedTimeSection(data, display)
}

/** Re-runs ChartTitleableContent with the captured arguments. */
internal class ChartTitleableContentRecomposer(
    private val title: String,
    private val content: ph.n_2<*, *, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChartsScreenKt.ChartTitleableContent(title, content, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs ChartsContent with the captured arguments. */
internal class ChartsContentRecomposer(
    private val data: ChartsUI,
    private val showElevationCharts: Boolean,
    private val display: Display,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChartsScreenKt.ChartsContent(data, showElevationCharts, display, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs ChartsRoute with the captured arguments. */
internal class ChartsRouteRecomposer(
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val viewModel: ChartsViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChartsScreenKt.ChartsRoute(onBack, modifier, viewModel, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs ChartsScreen with the captured arguments. */
internal class ChartsScreenRecomposer(
    private val state: ChartsState,
    private val display: Display,
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChartsScreenKt.ChartsScreen(state, display, onBack, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
