package com.quanoria.android.apps.activitydetailsquickrides

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.quickride.QuickRideUiState
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.uiads.AdsScreen
import com.quanoria.android.apps.webcam.coredesignsystem.component.AppLoadingWheel
import com.quanoria.android.apps.webcam.coredesignsystem.component.TopUserAppBar

// The lambdas of the compiled QuickRidesScreenKt: its top bar, body, list, size listener, lifecycle
// handler and restart lambdas.

/** Keeps the measured size of a quick ride's box (packed, as the remembered state holds it). */
internal class QuickRideItemSizeChanged(private val size: MutableState<Any?>) : (IntSize) -> Unit {
    override fun invoke(newSize: IntSize) {
        size.value = d2.j_2(newSize.packedValue)
    }
}

/** One list item per quick ride. */
internal class QuickRidesLazyContent(private val data: List<QuickRideUiState>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        scope.items(data.size) { index -> QuickRidesScreenKt.QuickRideItem(data[index], null, currentComposer, 0, 2) }
}

/**
 * Logs a screen view on every ON_RESUME, so returning to the screen logs it again; other events are
 * ignored.
 */
internal class QuickRidesRouteLifecycleEvent(private val lifecycleOwner: LifecycleOwner) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            AnalyticsLogger.logScreenView("ViewActivityDetailsQuickRides", lifecycleOwner)
        }
    }
}

/** The top bar: back only, padded by the top safe-drawing inset; the user shows once loaded. */
internal class QuickRidesScreenTopBar(private val state: QuickRidesUiState, private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = TopUserAppBar(
        (state as? QuickRidesContentState)?.user,
        true,
        null,
        "",
        Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        onNavigationClick = {},
        onBackClick = onBack,
        showNavMenu = false,
    )
}

/**
 * The body: only the scaffold's top padding applies (those insets are consumed); inside the ads
 * screen a loading wheel, the list of quick rides, or what went wrong.
 */
internal class QuickRidesScreenBody(private val modifier: Modifier, private val state: QuickRidesUiState) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        Box(
            modifier = modifier
                .padding(top = innerPadding.calculateTopPadding())
                .consumeWindowInsets(innerPadding)
                .fillMaxSize()
        ) {
            AdsScreen {
                when (state) {
                    is QuickRidesLoadingState -> AppLoadingWheel("", Modifier.fillMaxSize())
                    is QuickRidesContentState ->
                        QuickRidesScreenKt.QuickRidesContent(state.data, Modifier.fillMaxSize(), currentComposer, 0, 0)
                    is QuickRidesErrorState -> Text(state.description, Modifier.padding(24.dp))
                }
            }
        }
    }
}

/** Re-runs QuickRideItem with the captured arguments. */
internal class QuickRideItemRecomposer(
    private val quickRide: QuickRideUiState,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        QuickRidesScreenKt.QuickRideItem(quickRide, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs QuickRidesContent with the captured arguments. */
internal class QuickRidesContentRecomposer(
    private val data: List<*>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        QuickRidesScreenKt.QuickRidesContent(data, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs QuickRidesRoute with the captured arguments. */
internal class QuickRidesRouteRecomposer(
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val viewModel: QuickRidesViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        QuickRidesScreenKt.QuickRidesRoute(onBack, modifier, viewModel, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs QuickRidesScreen with the captured arguments. */
internal class QuickRidesScreenRecomposer(
    private val state: QuickRidesUiState,
    private val onBack: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        QuickRidesScreenKt.QuickRidesScreen(state, onBack, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/** Re-runs SingleQuickRideItem with the captured arguments. */
internal class SingleQuickRideItemRecomposer(
    private val title: String,
    private val value: String,
    private val subtitle: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        QuickRidesScreenKt.SingleQuickRideItem(title, value, subtitle, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
