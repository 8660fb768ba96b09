/*
 * Replays one MapDetailsRoute call as a (Composer, Int) lambda. It uses the captured back and
 * premium callbacks, the modifier and a possibly null view model. changedBits gets bit 1 through
 * updateChangedFlags, and the invoke-time changed value is unused.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class MapDetailsRouteComposable(
    private val onBack: Function0<Unit>,
    private val onGoToPremium: Function0<Unit>,
    private val modifier: Modifier?,
    private val viewModel: ActivityDetailsMapViewModel?,
    private val changedBits: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ActivityDetailsMapScreenKt.MapDetailsRoute(
            onBack,
            onGoToPremium,
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
    }
}
