/*
 * One TripItem and its modifier are stored so that invoke can compose SummaryDataItem again for
 * that same item.
 */
package com.quanoria.android.apps.progress.monthsummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

import trip.TripItem;

/** Restart lambda of SummaryDataItem: composes it again with the same item, modifier and flags. */
final class MonthSummaryViewKt$SummaryDataItem$2 implements n_2<k_2, Integer, Unit> {
	private final TripItem data;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	MonthSummaryViewKt$SummaryDataItem$2(TripItem data, o_2 modifier, int changed, int defaults) {
		this.data = data;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// changed | 1 turns on only the lowest bit, so 0 becomes 1. The item and defaults are
		// passed on as stored.
		MonthSummaryViewKt.SummaryDataItem(data, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
