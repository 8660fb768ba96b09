/*
 * Composable that runs a disposable effect keyed by the current lifecycle owner. It passes the
 * latest onEvent and owner to the effect through state holders, so a new onEvent alone does not
 * change the key. The effect object is rebuilt when either holder reports a change. The update
 * scope receives a LifecycleKt$OnLifecycleEvent$2 with the same arguments.
 */
package com.tallelix.coreui.extension;

import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.consent_sdk.g0_2;

import ph.n_2;

/**
 * If a lifecycle event is triggered, [onEvent] is called.
 *
 * @param onEvent the callback to be invoked when the lifecycle event is triggered.
 */
public abstract class LifecycleEventEffect {
	public static final void OnLifecycleEvent(n_2 onEvent, k_2 composer, final int n) {
		androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
		composerImpl.X(-880829601);
		int i;
		// When bits 1 to 3 of n are 0, they are filled from i(onEvent): 4 if it returns true, else
		// 2; so n = 0 yields i = 4 or i = 2.
		if ((n & 0xE) == 0) {
			i = (composerImpl.i(onEvent) ? 4 : 2) | n;
		} else {
			i = n;
		}

		// (i & 0xB) == 2 holds only when bit 1 is set and bits 0 and 3 are clear, for example i =
		// 2 but not i = 4; the body is skipped only if A() also returns true.
		if ((i & 0xB) == 2 && composerImpl.A()) {
			composerImpl.P();
		} else {
			i1_2 currentOnEvent = g0_2.U(onEvent, composerImpl);
			y2_2 lifecycleOwnerState = g0_2.U(composerImpl.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), composerImpl);
			Object lifecycleOwner = lifecycleOwnerState.getValue();

			composerImpl.V(-1729325338);
			boolean invalid = composerImpl.g(lifecycleOwnerState) | composerImpl.g(currentOnEvent);
			Object effect = composerImpl.K();
			if (invalid || effect == j_2.a) {
				effect = new LifecycleKt$OnLifecycleEvent$1$1(lifecycleOwnerState, currentOnEvent);
				composerImpl.f0(effect);
			}
			ph.k_2 disposableEffect = (ph.k_2) effect;

			composerImpl.r(false);
			// The owner value, not its holder, is the key, so a different owner disposes the old
			// effect and starts a new one.
			x_2.d(lifecycleOwner, disposableEffect, composerImpl);
		}

		v1_2 scopeUpdateScope = composerImpl.t();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.d = new LifecycleKt$OnLifecycleEvent$2(onEvent, n);
		}
	}
}
