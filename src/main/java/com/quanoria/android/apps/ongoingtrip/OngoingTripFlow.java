/*
 * Adapts an upstream flow with OngoingTripViewModel and picks the adapter by kind. Each collect
 * wraps the downstream collector in a new adapter bound to viewModel and collects source through
 * it. A suspension result is passed through unchanged; otherwise t_2.a is returned.
 */
package com.quanoria.android.apps.ongoingtrip;

import gh.t_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OngoingTripFlow implements Flow {
    public final int kind;
    public final Flow source;
    public final OngoingTripViewModel viewModel;

    public OngoingTripFlow(Flow flow, OngoingTripViewModel ongoingTripViewModel, int kind) {
        this.kind = kind;
        this.source = flow;
        this.viewModel = ongoingTripViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        // Only kind 0 selects RpmSpeedFlowCollector; every other value, negative ones included,
        // falls to TripStatsFlowCollector.
        switch (this.kind) {
            case 0:
                objCollect = this.source.collect(new RpmSpeedFlowCollector(flowCollector, this.viewModel), continuation);
                break;
            default:
                objCollect = this.source.collect(new TripStatsFlowCollector(flowCollector, this.viewModel), continuation);
                break;
        }
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : t_2.a;
    }
}
