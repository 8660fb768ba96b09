/*
 * The month, the selection callback and the modifier are stored when the object is built, and
 * invoke hands the same objects back to ProgressScreen each time it runs.
 */
package com.quanoria.android.apps.progress;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of ProgressScreen: composes it again with the same arguments and the original flags. */
final class ProgressScreenKt$ProgressScreen$2 implements n_2<k_2, Integer, Unit> {
	private final java.time.YearMonth yearMonth;
	private final kotlin.jvm.functions.Function1 onSelectYearMonth;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	ProgressScreenKt$ProgressScreen$2(java.time.YearMonth yearMonth, kotlin.jvm.functions.Function1 onSelectYearMonth, o_2 modifier, int changed, int defaults) {
		this.yearMonth = yearMonth;
		this.onSelectYearMonth = onSelectYearMonth;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// The Integer argument is never read. changed has bit 0 turned on, so 6 becomes 7 and 7
		// stays 7. defaults goes through with the value it was built with.
		ProgressScreenKt.ProgressScreen(yearMonth, onSelectYearMonth, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
