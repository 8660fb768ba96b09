package com.quanoria.android.barometer.talvaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart entry for TalvaRiaListRoute. It calls the route again with the same view model and
 * callbacks it was first given.
 */
class TalvaRiaListRouteRestartLambda(
    private val modifier: Modifier,
    private val onGoBack: () -> Unit,
    private val onDetails: (String) -> Unit,
    private val viewModel: BoatLogsListViewModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This uses the captured changed flags with the lowest bit set, not the value passed in.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TalvaRiaScreenKt.TalvaRiaListRoute(
            modifier, onGoBack, onDetails, viewModel, composer, updateChangedFlags(this.changed or 1), default,
        )
    }
}
