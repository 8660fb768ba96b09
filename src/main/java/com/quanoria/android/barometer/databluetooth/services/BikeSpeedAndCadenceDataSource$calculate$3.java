package com.quanoria.android.barometer.databluetooth.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The step that calculate launches: publishes the updated device on the state flow. The device
 * is the same instance each time and never equals itself, so every update is emitted.
 */
final class BikeSpeedAndCadenceDataSource$calculate$3 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BikeSpeedAndCadenceDataSource source;

    BikeSpeedAndCadenceDataSource$calculate$3(BikeSpeedAndCadenceDataSource source, Continuation<? super Unit> completion) {
        this.source = source;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((MutableStateFlow) this.source.state).emit(this.source.data, continuation);
    }
}
