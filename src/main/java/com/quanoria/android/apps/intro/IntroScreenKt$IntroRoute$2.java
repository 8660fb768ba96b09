/*
 * Captures the arguments of one introRoute call, the view model among them, so the same call can
 * be repeated. invoke hands them back with the composer it is given and drops its Integer
 * argument.
 */
package com.quanoria.android.apps.intro;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.n_2;

/** Restart lambda of introRoute: composes it again with the same arguments and the original flags. */
final class IntroScreenKt$IntroRoute$2 implements n_2<k_2, Integer, Unit> {
	private final boolean visible;
	private final Function0 onLogin;
	private final Function0 onSkip;
	private final o_2 modifier;
	private final IntroViewModel model;
	/**
	 * Only bit 1 is forced on, so changed 0 replays as 1, while defaults goes back unchanged.
	 */
	private final int changed;
	private final int defaults;

	IntroScreenKt$IntroRoute$2(boolean visible, Function0 onLogin, Function0 onSkip, o_2 modifier, IntroViewModel model, int changed, int defaults) {
		this.visible = visible;
		this.onLogin = onLogin;
		this.onSkip = onSkip;
		this.modifier = modifier;
		this.model = model;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		IntroScreensKt.introRoute(visible, onLogin, onSkip, modifier, model, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
