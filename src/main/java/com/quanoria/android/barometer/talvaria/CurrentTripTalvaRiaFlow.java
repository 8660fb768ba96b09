/*
 * Implements Flow for a current trip by holding a set of source flows together with trip data. On
 * each collect it passes the flows, a fresh FlowArrayFactory, a CurrentTripTalvaRiaCombine built
 * from the stored values, and the downstream collector to l_2.a.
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

import trip.TripWithData;

public final class CurrentTripTalvaRiaFlow implements Flow {
    public final Flow[] flows;
    public final TripWithData tripWithData;
    public final Display display;
    public final Context context;
    public final boolean enabled;
    public final UUID id;

    /**
     * Arrays and objects are stored as given, with no copies or null checks.
     */
    public CurrentTripTalvaRiaFlow(Flow[] flows, TripWithData tripWithData, Context context, Display display, boolean enabled, UUID id) {
        this.flows = flows;
        this.tripWithData = tripWithData;
        this.context = context;
        this.display = display;
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        // The factory gets the same flows array plus the constant 2, and each collect makes its
        // own factory.
        FlowArrayFactory flowArrayFactory = new FlowArrayFactory(flows, 2);
        TripWithData tripWithData = this.tripWithData;
        Context context = this.context;
        Display display = this.display;
        boolean enabled = this.enabled;
        UUID id = this.id;
        Object result = kotlinx.coroutines.flow.internal.l_2.a(flows, flowArrayFactory, new CurrentTripTalvaRiaCombine(tripWithData, context, display, enabled, id), collector, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so that the caller suspends as well; any other
        // result becomes Unit2.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit2.INSTANCE;
    }
}
