package com.quanoria.android.apps.progress

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/** Month chosen by scrolling the calendar: logs the action, then stores the month in the route's state. */
internal class ProgressMonthSelection(
    private val yearMonthState: MutableState<YearMonth>,
) : (YearMonth) -> Unit {
    override fun invoke(yearMonth: YearMonth) {
        AnalyticsLogger.instance.logAction("ActionProgressCalendarScroll")
        yearMonthState.value = yearMonth
    }
}

/** The route's one-time effect (keyed on Unit): marks a refresh of the progress screen in the log. */
internal class ProgressRefreshEffect : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("======== refresh")
    }
}

/** Logs a screen view on every resume, so coming back to the progress screen logs it again. */
internal class ProgressLifecycleEvent(
    private val lifecycleOwner: v_2,
) : ph.n_2<v_2, Lifecycle.Event, Unit> {
    override fun invoke(owner: v_2, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> AnalyticsLogger.instance.logView("ViewProgress", lifecycleOwner)
            else -> {}
        }
    }
}
