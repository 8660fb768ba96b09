/*
 * Wraps an upstream flow and, when collected, routes it through one of three collector types
 * chosen by kind. Each collector receives the downstream collector and the altitude repository.
 * Kind 0 uses AltitudeCollector, kind 1 uses AltitudeResultCollector, and any other value uses
 * NetworkAltitudeCollector.
 */
package com.quanoria.android.apps.corealtitude;

import gh.t_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.i_2;

public final class CombinedFlow implements kotlinx.coroutines.flow.h_2 {
    /**
     * Read on every collect. A value outside 0 and 1, such as 5, behaves like 2 and picks the
     * network collector.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.h_2 upstream;
    public final AltitudeRepositoryImpl repository;

    public CombinedFlow(kotlinx.coroutines.flow.h_2 upstream, AltitudeRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(i_2 collector, kotlin.coroutines.d_2 continuation) {
        Object unit = t_2.a;
        switch (this.kind) {
            case 0: {
                Object result = this.upstream.collect(new AltitudeCollector(collector, this.repository), continuation);
                // A suspended upstream collection returns the suspension marker so that the caller
                // suspends too. Otherwise collection has finished and the value held in unit is
                // returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                Object result = this.upstream.collect(new AltitudeResultCollector(collector, this.repository), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = this.upstream.collect(new NetworkAltitudeCollector(collector, this.repository), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
