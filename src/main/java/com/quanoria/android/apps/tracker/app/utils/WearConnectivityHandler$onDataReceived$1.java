/*
 * Runs a watch trip import as a launched coroutine's body. The handler and trips captured at
 * launch go to the compiled importWearTrips together with the continuation. Its result comes back
 * unchanged, so a suspension reaches the caller.
 */
package com.quanoria.android.apps.tracker.app.utils;

import com.zalrovia.legacylabtrip.LABTrip;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The step that onDataReceived launches: stores the trips the watch sent (importWearTrips).
 */
final class WearConnectivityHandler$onDataReceived$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured at launch; importWearTrips reads this handler's preferences and trips repository.
     */
    private final WearConnectivityHandler handler;
    private final List<LABTrip> trips;

    WearConnectivityHandler$onDataReceived$1(WearConnectivityHandler handler, List<LABTrip> trips, Continuation<? super Unit> completion) {
        this.handler = handler;
        this.trips = trips;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WearTripImportKt.importWearTrips(handler, trips, continuation);
    }
}
