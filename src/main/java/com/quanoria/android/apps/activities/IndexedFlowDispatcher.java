/*
 * Wraps a source flow and, on each collection, picks one of thirty collector types by a fixed
 * index, wraps the downstream collector in it and collects the source through that wrapper. The
 * index is set once in the constructor, so one dispatcher instance always applies the same
 * wrapper, though a new wrapper object is built on every collect call. Any index outside 0 to 28
 * falls to the default branch. Every branch passes the suspension marker through unchanged and
 * otherwise reports completion with Unit2.INSTANCE.
 */
package com.quanoria.android.apps.activities;

import com.quanoria.android.apps.corealtitude.AltitudeFlowCollector;
import com.quanoria.android.apps.corelocation.GpsMapCollector;
import com.quanoria.android.apps.datamap.OfflineMapListCollector;
import com.quanoria.android.apps.datatrip.AllTripsFlowCollector;
import com.quanoria.android.apps.datatrip.TripDetailsNotFoundCollector;
import com.quanoria.android.apps.datatrip.TripsListCollector;
import com.quanoria.android.apps.history.HistoryFlowCollector;
import com.quanoria.android.apps.main.ActiveTripFilterCollector;
import com.quanoria.android.apps.main.SuccessValueCollector;
import com.quanoria.android.apps.main.TripPairMapCollector;
import com.quanoria.android.apps.map.FlowMapper;
import com.quanoria.android.apps.ongoingtrip.NonNullFilterFlowCollector;
import com.quanoria.android.apps.roomtrip.BoatLogsDistinctFlow;
import com.quanoria.android.apps.roomtrip.ParkResortsFlowMapper;
import com.quanoria.android.apps.roomtrip.QuickRidesFlowMapper;
import com.quanoria.android.apps.roomtrip.TripPointsDistinctCollector;
import com.quanoria.android.apps.roomtrip.TripsCopyCollector;
import com.quanoria.android.apps.roomtrip.TripsCountCollector;
import com.quanoria.android.apps.roomtrip.TripMappingCollector;
import com.quanoria.android.apps.roomtrip.WaypointsForTripCollector;
import com.quanoria.android.apps.savetrip.NotNullFlowCollector;
import com.quanoria.android.apps.settings.bluetooth.StateListEmitter;
import com.quanoria.android.apps.skiresorts.SkiResortsFlowCollector;
import com.quanoria.android.apps.tracker.coredatastore.AccessTokenMapper;
import com.quanoria.android.apps.tracker.coredatastore.ActivityTypeMapper;
import com.quanoria.android.apps.tracker.coredatastore.AdditionalDistanceUnitMapper;
import com.quanoria.android.apps.tracker.coredatastore.AdditionalSpeedUnitMapper;
import com.quanoria.android.apps.tracker.coredatastore.AudioCuesDistanceCollector;

import shared.Unit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowDispatcher implements Flow {
    /**
     * Upstream flow whose emissions reach the downstream collector only through the chosen
     * wrapper.
     */
    public final Flow source;
    /**
     * Selects the wrapper: 0 to 28 pick a numbered case, and any other value, such as 29 or -1,
     * picks the default.
     */
    public final int index;

    /**
     * Neither argument is checked or copied; an out-of-range index is not rejected here but routed
     * to the default branch when collect runs.
     */
    public IndexedFlowDispatcher(Flow source, int i) {
        this.index = i;
        this.source = source;
    }

    /**
     * Implements Flow.collect in continuation-passing form: the continuation goes straight to
     * source.collect, so suspension and resumption happen inside the source's collection and this
     * method only forwards the outcome.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Completion value returned whenever the source's collect finishes without suspending.
        Object result = Unit2.INSTANCE;
        int index = this.index;
        // Fields are read into locals once, so every branch works on the same values.
        Flow source = this.source;
        // Holds the raw return of source.collect, either COROUTINE_SUSPENDED or some completion
        // value.
        Object collect;
        // Each case builds its wrapper around the same downstream collector and passes the same
        // continuation; only the wrapper class differs.
        switch (index) {
            // ActivityStateMapper lives in this package, so it needs no import.
            case 0:
                collect = source.collect(new ActivityStateMapper(collector), continuation);
                // If source.collect returns COROUTINE_SUSPENDED, that marker must go back to the
                // caller so the coroutine machinery knows the call has suspended; returning
                // Unit2.INSTANCE instead would signal completion too early. Any other return
                // counts as finished and is replaced with Unit2.INSTANCE, so the source's own
                // return value is never passed on.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 1:
                collect = source.collect(new AltitudeFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 2:
                collect = source.collect(new GpsMapCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 3:
                collect = source.collect(new OfflineMapListCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 4:
                collect = source.collect(new AllTripsFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 5:
                collect = source.collect(new TripDetailsNotFoundCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 6:
                // This TripsListCollector is the imported datatrip one; case 20 uses a different
                // class with the same simple name from the roomtrip package, so the two indexes
                // are not interchangeable.
                collect = source.collect(new TripsListCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 7:
                collect = source.collect(new HistoryFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 8:
                collect = source.collect(new SuccessValueCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 9:
                collect = source.collect(new ActiveTripFilterCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 10:
                collect = source.collect(new TripPairMapCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 11:
                collect = source.collect(new FlowMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 12:
                collect = source.collect(new NonNullFilterFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 13:
                collect = source.collect(new BoatLogsDistinctFlow(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 14:
                collect = source.collect(new ParkResortsFlowMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 15:
                collect = source.collect(new QuickRidesFlowMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 16:
                collect = source.collect(new TripPointsDistinctCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 17:
                collect = source.collect(new TripsCopyCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 18:
                collect = source.collect(new TripsCountCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 19:
                collect = source.collect(new TripMappingCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 20:
                // Fully qualified to tell it apart from the imported datatrip TripsListCollector
                // used by case 6.
                collect = source.collect(new com.quanoria.android.apps.roomtrip.TripsListCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 21:
                collect = source.collect(new WaypointsForTripCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 22:
                collect = source.collect(new NotNullFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 23:
                collect = source.collect(new StateListEmitter(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 24:
                collect = source.collect(new SkiResortsFlowCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 25:
                // Cases 25 to 28 and the default all use wrappers from the tracker coredatastore
                // package.
                collect = source.collect(new AccessTokenMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 26:
                collect = source.collect(new ActivityTypeMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 27:
                collect = source.collect(new AdditionalDistanceUnitMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            case 28:
                collect = source.collect(new AdditionalSpeedUnitMapper(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            // Catches index 29 and every other value outside 0 to 28, so an unexpected index
            // yields an AudioCuesDistanceCollector wrapper rather than an error.
            default:
                collect = source.collect(new AudioCuesDistanceCollector(collector), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
        }
    }
}
