/*
 * Wraps a source flow so that collecting it sends every upstream value through one of five
 * intermediate collectors. Each collector receives the downstream collector and a
 * LocationRepositoryImpl, which it can use while handling values.
 */
package com.quanoria.android.apps.corelocation;

import common.Unit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through the collector selected by mode.
public final class ModeFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final LocationRepositoryImpl mapper;

    public ModeFlow(Flow source, LocationRepositoryImpl mapper, int mode) {
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation frame) {
        // Modes 0 to 3 each pick a named collector. Every other int, negative values included,
        // falls to TcpLocationLogCollector, so an unknown mode still collects.
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new NmeaThrottleCollector(collector, this.mapper), frame);
                // When the upstream collect suspends, the COROUTINE_SUSPENDED marker must be
                // returned unchanged so the caller resumes later. Any other return means
                // collection finished, and it is reported as Unit2.INSTANCE.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit2.INSTANCE;

            case 1:
                Object collect2 = this.source.collect(new NmeaParsingCollector(collector, this.mapper), frame);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit2.INSTANCE;

            case 2:
                Object collect3 = this.source.collect(new BluetoothMapNotNullCollector1(collector, this.mapper), frame);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit2.INSTANCE;

            case 3:
                Object collect4 = this.source.collect(new BluetoothMapNotNullCollector2(collector, this.mapper), frame);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit2.INSTANCE;

            default:
                Object collect5 = this.source.collect(new TcpLocationLogCollector(collector, this.mapper), frame);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit2.INSTANCE;
        }
    }
}
