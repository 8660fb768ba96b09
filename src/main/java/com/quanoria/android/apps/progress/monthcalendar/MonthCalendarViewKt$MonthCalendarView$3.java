/*
 * The selected month, the scroll callback, the modifier and the view model are stored here. Each
 * invoke composes MonthCalendarView again with them and the same defaults.
 */
package com.quanoria.android.apps.progress.monthcalendar;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of MonthCalendarView: composes it again with the same arguments and the original flags. */
final class MonthCalendarViewKt$MonthCalendarView$3 implements n_2<k_2, Integer, Unit> {
	private final java.time.YearMonth selectedYearMonth;
	private final kotlin.jvm.functions.Function1 onCalendarScroll;
	private final o_2 modifier;
	/**
	 * The view model comes fourth, after the modifier, which matches the parameter order of
	 * MonthCalendarView.
	 */
	private final MonthCalendarViewModel viewModel;
	private final int changed;
	private final int defaults;

	MonthCalendarViewKt$MonthCalendarView$3(java.time.YearMonth selectedYearMonth, kotlin.jvm.functions.Function1 onCalendarScroll, o_2 modifier, MonthCalendarViewModel viewModel, int changed, int defaults) {
		this.selectedYearMonth = selectedYearMonth;
		this.onCalendarScroll = onCalendarScroll;
		this.modifier = modifier;
		this.viewModel = viewModel;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// changed is ORed with 1, so its lowest bit is set whatever it was: 0 gives 1 and 3 stays
		// 3. The Integer argument is dropped.
		MonthCalendarViewKt.MonthCalendarView(selectedYearMonth, onCalendarScroll, modifier, viewModel, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
