/*
 * Each invoke calls ProgressRoute again with the modifier and model stored here; all four values
 * are fixed when the object is built.
 */
package com.quanoria.android.apps.progress;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of ProgressRoute: composes it again with the same arguments and the original flags. */
final class ProgressScreenKt$ProgressRoute$4 implements n_2<k_2, Integer, Unit> {
	private final o_2 modifier;
	private final ProgressViewModel model;
	private final int changed;
	private final int defaults;

	ProgressScreenKt$ProgressRoute$4(o_2 modifier, ProgressViewModel model, int changed, int defaults) {
		this.modifier = modifier;
		this.model = model;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// changed | 1 keeps every existing bit and turns on bit 0, so 4 becomes 5 and 5 stays 5;
		// defaults is passed on as stored.
		ProgressScreenKt.ProgressRoute(modifier, model, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
