/*
 * The year summary data and the modifier are stored here, and invoke hands the same pair back to
 * YearSummaryContent.
 */
package com.quanoria.android.apps.progress.yearsummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of YearSummaryContent: composes it again with the same arguments and the original flags. */
final class YearSummaryViewKt$YearSummaryContent$2 implements n_2<k_2, Integer, Unit> {
	private final summary.YearSummaryData data;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	YearSummaryViewKt$YearSummaryContent$2(summary.YearSummaryData data, o_2 modifier, int changed, int defaults) {
		this.data = data;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// The Integer argument is not read. changed is ORed with 1 so bit 0 is on, turning 2 into
		// 3, and defaults is sent as stored.
		YearSummaryViewKt.YearSummaryContent(data, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
