/*
 * The modifier and the YearSummaryViewModel are stored here. Each invoke composes YearSummaryView
 * again with that same view model instance, so its state flow is not built anew by this call.
 */
package com.quanoria.android.apps.progress.yearsummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of YearSummaryView: composes it again with the same arguments and the original flags. */
final class YearSummaryViewKt$YearSummaryView$2 implements n_2<k_2, Integer, Unit> {
	private final o_2 modifier;
	private final YearSummaryViewModel yearSummaryViewModel;
	private final int changed;
	private final int defaults;

	YearSummaryViewKt$YearSummaryView$2(o_2 modifier, YearSummaryViewModel yearSummaryViewModel, int changed, int defaults) {
		this.modifier = modifier;
		this.yearSummaryViewModel = yearSummaryViewModel;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// changed | 1 sets bit 0, so 4 becomes 5. The Integer argument is ignored and defaults
		// goes through as stored.
		YearSummaryViewKt.YearSummaryView(modifier, yearSummaryViewModel, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
