/*
 * The list of week days and the modifier are stored for DaysOfWeekTitle, and the call is made
 * again with them each time invoke runs.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of DaysOfWeekTitle: composes it again with the same arguments and the original flags. */
final class MonthCalendarViewKt$DaysOfWeekTitle$2 implements n_2<k_2, Integer, Unit> {
	private final java.util.List daysOfWeek;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	MonthCalendarViewKt$DaysOfWeekTitle$2(java.util.List daysOfWeek, o_2 modifier, int changed, int defaults) {
		this.daysOfWeek = daysOfWeek;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// The Integer argument plays no part. changed | 1 sets the lowest bit, so 2 becomes 3, and
		// defaults goes through as stored.
		MonthCalendarViewKt.DaysOfWeekTitle(daysOfWeek, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
