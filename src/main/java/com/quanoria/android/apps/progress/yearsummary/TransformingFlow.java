/*
 * Defers to the wrapped source flow and collects it through a collector chosen from the fixed
 * variant on each collect call. Each value the source emits passes through that collector, built
 * with the downstream collector and the mapper, before it reaches the downstream collector. All
 * three fields are set only in the constructor, so every collection of the same instance takes the
 * same branch.
 */
package com.quanoria.android.apps.progress.yearsummary;

import com.quanoria.android.barometer.talvaria.CurrentTripListCollector;
import com.quanoria.android.barometer.talvaria.HistoricTripListCollector;
import com.tallelix.coreui.Display;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import lang.Unit2;

/**
 * Flow that collects {@code source} through one of three collectors, picked by {@code variant}
 * and each built with the downstream collector and {@code mapper}.
 */
public final class TransformingFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final Display mapper;

    public TransformingFlow(Flow source, Display mapper, int variant) {
        this.variant = variant;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(final FlowCollector collector, Continuation continuation) {
        // Returned when the source finishes without suspending. When it suspends, the
        // COROUTINE_SUSPENDED marker is passed back instead, so the caller's continuation resumes
        // later.
        Object unit = Unit2.INSTANCE;
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new MappingCollector(collector, this.mapper), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return unit;

            case 1:
                Object collect2 = this.source.collect(new CurrentTripListCollector(collector, this.mapper), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return unit;

            // Any variant other than 0 or 1, negative values included, lands here.
            default:
                Object collect3 = this.source.collect(new HistoricTripListCollector(collector, this.mapper), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return unit;
        }
    }
}
