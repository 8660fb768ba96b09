/*
 * Shows the quick-rides activity details screen. QuickRidesRoute registers a lifecycle observer
 * that logs a screen view, collects the view model's uiState and hands it to QuickRidesScreen.
 * QuickRidesScreen lays out a top app bar and a body inside AdsScreen that switches on that state:
 * a loading wheel, a lazy list of rides, or the error description. The user shown in the bar comes
 * only from the content state, so the loading and error states pass null.
 */
package com.quanoria.android.apps.activitydetailsquickrides

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.quickride.QuickRideUiState
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.quanoria.android.apps.webcam.coredesignsystem.component.topUserAppBar

/**
 * Connects the view model and the lifecycle to the stateless QuickRidesScreen, which only receives
 * a ready state and the back callback.
 */
@Composable
internal fun QuickRidesRoute(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: QuickRidesViewModel
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes the old observer is disposed and a new one
    // is registered on the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Fires on every resume, including a return from the background, so each return is
                // logged as another screen view.
                Lifecycle.Event.ON_RESUME -> {
                    AnalyticsLogger.logScreenView(
                        "ViewActivityDetailsQuickRides",
                        lifecycleOwner
                    )
                }

                else -> {
                    // Ignore other lifecycle events
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when this composable leaves the composition stops the lifecycle
        // from calling back into a discarded observer.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer) // Remove observer
        }
    }

    // Collection pauses while the lifecycle is below STARTED, so state updates are not drawn while
    // the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    QuickRidesScreen(
        state = state,
        onBack = onBack,
        modifier = modifier
    )
}

@Composable
internal fun QuickRidesScreen(
    state: QuickRidesUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The bar takes the top safe-drawing inset itself, the body applies only the top inner
    // padding, and consumeWindowInsets keeps children from padding for those insets again.
    Scaffold(
        topBar = {
            topUserAppBar(
                viewModelDashboard = (state as? QuickRidesContentState)?.user,
                true,
                stackEntries = null,
                modalSheetHost = null,
                modifier = Modifier.windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Top)
                ),
                setSettingsRequest = {},
                onBack = onBack,
            )
        }
    ) { innerPadding ->
        Box(
            modifier = modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
        ) {
            AdsScreen {
                // The loading wheel and the list fill the whole box, while the error text is
                // placed with 24dp padding.
                when (state) {
                    is QuickRidesLoadingState -> AppLoadingWheel("", Modifier.fillMaxSize())
                    is QuickRidesContentState -> {
                        // Only entries of type QuickRideUiState are kept, so with three entries
                        // where one has another type, two rows are shown.
                        QuickRidesContent(
                            state.data.filterIsInstance<QuickRideUiState>(),
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                    is QuickRidesErrorState -> Text(state.description, Modifier.padding(24.dp))
                }
            }
        }
    }

}

@Composable
private fun QuickRidesContent(
    data: List<QuickRideUiState>,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ) {
        // No key is passed, so each row is identified by its position in the list.
        items(data) { item ->
            QuickRideItem(
                item
            )
        }
    }
}

@Composable
private fun QuickRideItem(data: QuickRideUiState, modifier: Modifier = Modifier) {
    var bigBoxSize by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier = modifier.onSizeChanged { bigBoxSize = it }
    )
}

@Composable
private fun SingleQuickRideItem(title: String, value: String, unit: String, modifier: Modifier = Modifier) {

}
