package com.tallelix.coreui.extension;

import androidx.compose.runtime.y2_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import ph.n_2;

/**
 * Reads the handler from eventHandler on every event rather than capturing it once, so replacing
 * the handler takes effect without registering a new observer.
 */
public final class EventHandlerObserver implements t_2 {

	/**
	 * Composable state for event handler for lifecycle observer
	 */
	public final y2_2 eventHandler;

	public EventHandlerObserver(y2_2 eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * Forwards the lifecycle event to the latest handler held in [eventHandler].
	 *
	 * @param source lifecycle owner whose state changed.
	 * @param event  triggered Lifecycle Event
	 */
	@Override
	public final void b(v_2 source, Lifecycle.Event event) {
		((n_2) eventHandler.getValue()).invoke(source, event);
	}
}
