/*
 * The day, its data list and the modifier are stored here, so invoke can compose CalendarDayView
 * for that same day again.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of CalendarDayView: composes it again with the same arguments and the original flags. */
final class MonthCalendarViewKt$CalendarDayView$2 implements n_2<k_2, Integer, Unit> {
	private final com.kizitonwose.calendar.core.CalendarDay day;
	private final java.util.List data;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	MonthCalendarViewKt$CalendarDayView$2(com.kizitonwose.calendar.core.CalendarDay day, java.util.List data, o_2 modifier, int changed, int defaults) {
		this.day = day;
		this.data = data;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// The arguments keep CalendarDayView's order, and only changed differs.
		// MonthCalendarDayContent calls the view with changed 0 and defaults 4, so this call
		// passes 1 and 4.
		MonthCalendarViewKt.CalendarDayView(day, data, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
