/*
 * Wraps a chosen month as a suspending effect that, when invoked, hands it to
 * setSelectedYearMonth, which updates the summary asynchronously.
 */
package com.quanoria.android.apps.progress.monthsummary

import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

internal class SelectYearMonthEffect(
    private val viewModel: MonthSummaryViewModel,
    private val selectedYearMonth: YearMonth,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSelectedYearMonth(
            yearMonth = selectedYearMonth,
        )
    }
}
