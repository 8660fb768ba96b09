package com.tallelix.coreui.extension;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.y2_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The effect of OnLifecycleEvent: registers an observer that forwards each event of the current
 * lifecycle owner to the latest handler, and removes it when the effect leaves.
 */
final class LifecycleKt$OnLifecycleEvent$1$1 implements ph.k_2<DisposableEffectScope, DisposableEffectResult> {
	private final y2_2 lifecycleOwnerState;
	private final y2_2 currentOnEvent;

	LifecycleKt$OnLifecycleEvent$1$1(y2_2 lifecycleOwnerState, y2_2 currentOnEvent) {
		this.lifecycleOwnerState = lifecycleOwnerState;
		this.currentOnEvent = currentOnEvent;
	}

	@Override
	public DisposableEffectResult invoke(DisposableEffectScope scope) {
		final Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwnerState.getValue()).getLifecycle();
		final EventHandlerObserver observer = new EventHandlerObserver(currentOnEvent);
		lifecycle.addObserver(observer);
		return () -> lifecycle.removeObserver(observer);
	}
}
