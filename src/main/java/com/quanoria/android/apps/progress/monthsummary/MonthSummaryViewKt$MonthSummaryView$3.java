/*
 * The selected month, the modifier and the view model are stored when the object is built, and the
 * MonthSummaryView call is made again with them on every invoke.
 */
package com.quanoria.android.apps.progress.monthsummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import java.time.YearMonth;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of MonthSummaryView: composes it again with the same month, modifier, model and flags. */
final class MonthSummaryViewKt$MonthSummaryView$3 implements n_2<k_2, Integer, Unit> {
	private final YearMonth selectedYearMonth;
	private final o_2 modifier;
	/**
	 * The model goes back as the same instance, so invoke neither looks up nor creates another
	 * one.
	 */
	private final MonthSummaryViewModel model;
	private final int changed;
	private final int defaults;

	MonthSummaryViewKt$MonthSummaryView$3(YearMonth selectedYearMonth, o_2 modifier, MonthSummaryViewModel model, int changed, int defaults) {
		this.selectedYearMonth = selectedYearMonth;
		this.modifier = modifier;
		this.model = model;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// Bit 0 of changed is set, so 4 becomes 5; defaults keeps its stored value.
		MonthSummaryViewKt.MonthSummaryView(selectedYearMonth, modifier, model, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
