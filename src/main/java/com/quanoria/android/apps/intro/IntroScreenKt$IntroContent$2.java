/*
 * Holds every argument of one introContent call so that call can be replayed. The constructor
 * captures them, and invoke passes them back unchanged with the composer it receives, ignoring its
 * second argument.
 */
package com.quanoria.android.apps.intro;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.n_2;

/** Restart lambda of introContent: composes it again with the same arguments and the original flags. */
final class IntroScreenKt$IntroContent$2 implements n_2<k_2, Integer, Unit> {
	private final String rescueNumber;
	private final Function1 onSetRescueNumber;
	private final Function0 onLogin;
	private final Function0 onSkip;
	private final o_2 modifier;
	/**
	 * invoke ORs 1 into changed, so a caller's 6 replays as 7 and a 7 stays 7.
	 */
	private final int changed;
	/**
	 * defaults is replayed untouched, unlike changed.
	 */
	private final int defaults;

	IntroScreenKt$IntroContent$2(String rescueNumber, Function1 onSetRescueNumber, Function0 onLogin, Function0 onSkip, o_2 modifier, int changed, int defaults) {
		this.rescueNumber = rescueNumber;
		this.onSetRescueNumber = onSetRescueNumber;
		this.onLogin = onLogin;
		this.onSkip = onSkip;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		IntroScreensKt.introContent(rescueNumber, onSetRescueNumber, onLogin, onSkip, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
