/*
 * Captures every argument of one HistoryRoute call, including the view model, and replays that
 * call with the Composer it is given. The Int it receives is ignored. The stored changed value
 * goes through x_2.x with its lowest bit set, so 0 becomes 1 and 6 becomes 7; defaultFlags passes
 * unchanged.
 */
package com.quanoria.android.apps.history

import com.quanoria.android.apps.history.HistoryScreenKt.HistoryRoute
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class HistoryRouteRecomposer(
    private val onGoToDetails: (String) -> Unit,
    private val onGoToPremium: () -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val onShowUser: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: HistoryViewModel,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        HistoryRoute(
            onGoToDetails,
            onGoToPremium,
            onShowNavMenu,
            onShowUser,
            modifier,
            viewModel,
            composer,
            x_2.x(changed or 1),
            defaultFlags,
        )
    }
}
