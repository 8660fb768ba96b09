package com.tallelix.coreui.extension;

import androidx.compose.runtime.k_2;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of OnLifecycleEvent: composes it again with the same handler and flags. */
final class LifecycleKt$OnLifecycleEvent$2 implements n_2<k_2, Integer, Unit> {
	private final n_2 onEvent;
	private final int changed;

	LifecycleKt$OnLifecycleEvent$2(n_2 onEvent, int changed) {
		this.onEvent = onEvent;
		this.changed = changed;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		LifecycleEventEffect.OnLifecycleEvent(onEvent, composer, changed | 1);
		return Unit.INSTANCE;
	}
}
