/*
 * Implements Flow for historic data. Each collect hands the stored flows, a new FlowArrayFactory,
 * a HistoricTalvaRiaCombine built from the id, context and display, and the collector to l_2.a,
 * then maps any result that is not suspended to Unit2.INSTANCE.
 */
package com.quanoria.android.barometer.talvaria;

import android.content.Context;

import com.quanoria.android.apps.ongoingtrip.FlowArrayFactory;
import com.tallelix.coreui.Display;

import common.Unit2;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class HistoricTalvaRiaFlow implements Flow {
    public final Flow[] flows;
    public final UUID id;
    public final Display display;
    public final Context context;

    public HistoricTalvaRiaFlow(Flow[] flows, UUID id, Context context, Display display) {
        this.flows = flows;
        this.id = id;
        this.display = display;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        // Here the factory's constant is 4, where the other flows in this package use 2 and 3.
        FlowArrayFactory flowArrayFactory = new FlowArrayFactory(flows, 4);
        Display display = this.display;
        Context context = this.context;
        UUID id = this.id;
        Object result = kotlinx.coroutines.flow.internal.l_2.a(flows, flowArrayFactory, new HistoricTalvaRiaCombine(id, context, display), collector, continuation);
        // Passing COROUTINE_SUSPENDED back unchanged lets the caller suspend too.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
    }
}
