/*
 * Lays out the charts screen's main area inside the ads wrapper and picks what to show from the
 * current ChartsState. ChartsScreenBodyContent holds the modifier, state and display, and receives
 * the Scaffold's inner padding when it is invoked. It passes all four values on to
 * ChartsScreenBody.
 */
package com.quanoria.android.apps.activitydetailscharts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.tallelix.coreui.Display

/**
 * Only the top inner padding becomes space here. consumeWindowInsets then marks the full padding
 * as used, so inset-aware content further down does not pad for the same insets again.
 */
@Composable
private fun ChartsScreenBody(
    modifier: Modifier,
    state: ChartsState,
    display: Display,
    innerPadding: PaddingValues,
) = Box(
    modifier = modifier
        .padding(top = innerPadding.calculateTopPadding())
        .consumeWindowInsets(innerPadding)
        .fillMaxSize(),
    contentAlignment = Alignment.TopStart
) {
    // ContentState fills the area with the chart content and passes its showElevationCharts flag
    // on. Any ChartsState subtype not listed here falls to else and draws nothing inside the ads
    // wrapper.
    AdsScreen {
        // LoadingState shows a full-size wheel with an empty label; ErrorState shows its
        // description.
        when (state) {
            is LoadingState -> AppLoadingWheel("", Modifier.fillMaxSize())
            is ContentState -> ChartsContent(
                data = state.data,
                showElevationCharts = state.showElevationCharts,
                display = display,
                modifier = Modifier.fillMaxSize(),
            )

            is ErrorState -> Text(state.description, Modifier.padding(24.dp))
            else -> Unit
        }
    }
}

/** The charts screen's body as the Scaffold's compiled content (inner padding first). */
internal class ChartsScreenBodyContent(
    private val modifier: Modifier,
    private val state: ChartsState,
    private val display: Display,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The composer and changed arguments are accepted to fit the slot's function type. The body is
     * built from the captured values plus the padding.
     */
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) =
        ChartsScreenBody(modifier, state, display, innerPadding)
}
