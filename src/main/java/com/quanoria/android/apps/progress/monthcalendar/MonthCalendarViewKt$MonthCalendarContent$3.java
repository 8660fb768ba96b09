/*
 * The calendar data, the scroll callback and the modifier are stored when the object is built.
 * invoke passes those same three objects back to MonthCalendarContent, so each call gets the data
 * object the object was built with.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of MonthCalendarContent: composes it again with the same arguments and the original flags. */
final class MonthCalendarViewKt$MonthCalendarContent$3 implements n_2<k_2, Integer, Unit> {
	private final calendardata.MonthCalendarData data;
	private final kotlin.jvm.functions.Function1 onCalendarScroll;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	MonthCalendarViewKt$MonthCalendarContent$3(calendardata.MonthCalendarData data, kotlin.jvm.functions.Function1 onCalendarScroll, o_2 modifier, int changed, int defaults) {
		this.data = data;
		this.onCalendarScroll = onCalendarScroll;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// Only bit 0 of changed is forced on: 8 becomes 9 and 9 stays 9. defaults is left
		// untouched.
		MonthCalendarViewKt.MonthCalendarContent(data, onCalendarScroll, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
