/*
 * The summary data and the modifier are stored so that invoke can call MonthSummaryContent once
 * more with the same pair.
 */
package com.quanoria.android.apps.progress.monthsummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import monthdata.MonthSummaryData;

import ph.n_2;

/** Restart lambda of MonthSummaryContent: composes it again with the same data, modifier and flags. */
final class MonthSummaryViewKt$MonthSummaryContent$2 implements n_2<k_2, Integer, Unit> {
	private final MonthSummaryData data;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	MonthSummaryViewKt$MonthSummaryContent$2(MonthSummaryData data, o_2 modifier, int changed, int defaults) {
		this.data = data;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// The second argument of invoke is ignored. changed gets bit 0 set, so 2 becomes 3, and
		// defaults is passed on as stored.
		MonthSummaryViewKt.MonthSummaryContent(data, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
