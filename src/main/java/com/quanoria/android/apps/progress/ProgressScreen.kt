/*
 * Shows monthly progress. ProgressRoute logs a view event on each resume and keeps the selected
 * YearMonth in remembered state, starting at the current month. ProgressScreen passes that month
 * to the monthly tracking view. Month changes come back through a callback that logs an action and
 * updates the state, which recomposes the view.
 */
package com.quanoria.android.apps.progress

import analytics.logAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.time.YearMonth

@Composable
private fun ProgressRoute(
    modifier: Modifier = Modifier,
    viewModel: ProgressViewModel = koinViewModel(),
) {
    // Logs the screen view every time this destination is resumed
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a different owner disposes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    AnalyticsLogger.logView("ViewProgress", lifecycleOwner)
                }
                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Without removal, the lifecycle would keep calling the observer and logging views after
        // this route leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Uses plain remember rather than a saveable state, so the month resets to now after a
    // configuration change.
    var yearMonth by remember { mutableStateOf(YearMonth.now()) }

    // Runs once each time the route enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        println("======== refresh")
    }

    ProgressScreen(
        modifier = modifier,
        yearMonth = yearMonth,
        onSelectYearMonth = {
            AnalyticsLogger.logAction("ActionProgressCalendarScroll")
            yearMonth = it
        },
    )
}

@Composable
private fun ProgressScreen(
    yearMonth: YearMonth,
    onSelectYearMonth: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
) {
    MonthlyTrackingView(
        modifier = modifier,
        onYearMonthChanged = onSelectYearMonth,
        yearMonth = yearMonth,
    )
}
