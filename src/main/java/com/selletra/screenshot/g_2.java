package com.selletra.screenshot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import common.Unit2;

/**
 * The live screenshot flow's map step: each successful capture's bitmap goes downstream; the
 * initial state and failed captures are dropped.
 */
public final class g_2 implements FlowCollector {
	public final FlowCollector downstream;

	public g_2(FlowCollector downstream) {
		this.downstream = downstream;
	}

	@Override
	public Object emit(Object value, Continuation continuation) {
		if (!(value instanceof ScreenshotSuccess)) {
			return Unit2.INSTANCE;
		}
		Object result = downstream.emit(((ScreenshotSuccess) value).data, continuation);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
	}
}
