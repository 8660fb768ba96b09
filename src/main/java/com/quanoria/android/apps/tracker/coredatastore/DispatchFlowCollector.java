/*
 * Acts as a Flow whose collect forwards to a source flow, placing one of thirty wrapper collectors
 * between the source and the caller's collector. The wrapper is chosen by the branch index fixed
 * at construction: indices 0 to 28 each name their own wrapper, and any other value, negative ones
 * included, reaches the default. Every branch follows the same pattern. A fresh wrapper is built
 * around the caller's collector on each collect, and the source is collected with the caller's
 * continuation. The result is then either passed back as the suspension marker or replaced by the
 * value in unit.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DispatchFlowCollector implements Flow {
    /**
     * The index alone decides the wrapper; reordering or inserting cases changes which wrapper an
     * existing index gets.
     */
    public final int branch;
    /**
     * The upstream flow, collected once per call to collect and not before.
     */
    public final Flow source;

    /**
     * Arguments come flow first and index second, while the fields are assigned the other way
     * round; any int is accepted.
     */
    public DispatchFlowCollector(Flow flow, int i) {
        this.branch = i;
        this.source = flow;
    }


    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Returning this marker unchanged tells the calling coroutine machinery that the source
        // suspended and will resume the continuation later; replacing it with unit would report
        // completion while collection is still pending.
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returned when the source finished without suspending.
        Object unit = gh.t_2.a;
        int branch = this.branch;
        Flow source = this.source;
        // A switch on a plain int, so any value outside 0 to 28 falls through to the default
        // rather than failing.
        switch (branch) {
            // Example: an instance built with index 0 wraps the caller's collector in
            // AudioCuesTimeFlowCollector before collecting the source.
            case 0:
                Object collect = source.collect(new AudioCuesTimeFlowCollector(collector), continuation);
                if (collect == coroutine_SUSPENDED) {
                    return collect;
                }
                return unit;
            // Index 1 and index 4 use different wrappers with similar names; pick by index, not by
            // name.
            case 1:
                Object collect2 = source.collect(new BikeSpeedAndCadenceDeviceNameFlowCollector(collector), continuation);
                if (collect2 == coroutine_SUSPENDED) {
                    return collect2;
                }
                return unit;
            case 2:
                Object collect3 = source.collect(new CacheMapSourceCollector(collector), continuation);
                if (collect3 == coroutine_SUSPENDED) {
                    return collect3;
                }
                return unit;
            case 3:
                Object collect4 = source.collect(new ChartTimeModeCollector2(collector), continuation);
                if (collect4 == coroutine_SUSPENDED) {
                    return collect4;
                }
                return unit;
            case 4:
                Object collect5 = source.collect(new ConnectedBluetoothDeviceNameCollector(collector), continuation);
                if (collect5 == coroutine_SUSPENDED) {
                    return collect5;
                }
                return unit;
            case 5:
                Object collect6 = source.collect(new CoordinatesDisplayFormatCollector(collector), continuation);
                if (collect6 == coroutine_SUSPENDED) {
                    return collect6;
                }
                return unit;
            case 6:
                Object collect7 = source.collect(new CurrentUserIdCollector(collector), continuation);
                if (collect7 == coroutine_SUSPENDED) {
                    return collect7;
                }
                return unit;
            // Index 7 selects DistanceUnitCollector, while index 5 in IndexedFlowCollector uses
            // DistanceUnitFlowCollector, so the two index tables are not interchangeable.
            case 7:
                Object collect8 = source.collect(new DistanceUnitCollector(collector), continuation);
                if (collect8 == coroutine_SUSPENDED) {
                    return collect8;
                }
                return unit;
            case 8:
                Object collect9 = source.collect(new ElevationUnitMapper(collector), continuation);
                if (collect9 == coroutine_SUSPENDED) {
                    return collect9;
                }
                return unit;
            // Rescue description and number wrappers appear at 9 and 10 and again, as separate
            // classes, at 20 and 21.
            case 9:
                Object collect10 = source.collect(new RescueDescriptionMapper(collector), continuation);
                if (collect10 == coroutine_SUSPENDED) {
                    return collect10;
                }
                return unit;
            case 10:
                Object collect11 = source.collect(new RescueNumberMapper(collector), continuation);
                if (collect11 == coroutine_SUSPENDED) {
                    return collect11;
                }
                return unit;
            // Indices 11 and 22 name different speed unit wrappers, as 12 and 23 do for
            // temperature and 13 and 25 for trip display type.
            case 11:
                Object collect12 = source.collect(new SpeedUnitMapper(collector), continuation);
                if (collect12 == coroutine_SUSPENDED) {
                    return collect12;
                }
                return unit;
            case 12:
                Object collect13 = source.collect(new TemperatureUnitMapper(collector), continuation);
                if (collect13 == coroutine_SUSPENDED) {
                    return collect13;
                }
                return unit;
            case 13:
                Object collect14 = source.collect(new TripUIDisplayTypeCollector(collector), continuation);
                if (collect14 == coroutine_SUSPENDED) {
                    return collect14;
                }
                return unit;
            case 14:
                Object collect15 = source.collect(new GpsFetchTypeCollector(collector), continuation);
                if (collect15 == coroutine_SUSPENDED) {
                    return collect15;
                }
                return unit;
            // Indices 15 and 16 use two distinct autopause wrappers.
            case 15:
                Object collect16 = source.collect(new AutopauseOnMapper(collector), continuation);
                if (collect16 == coroutine_SUSPENDED) {
                    return collect16;
                }
                return unit;
            case 16:
                Object collect17 = source.collect(new AutopauseOnFlowMapper(collector), continuation);
                if (collect17 == coroutine_SUSPENDED) {
                    return collect17;
                }
                return unit;
            // Index 17 selects MapDownloadModeMapper; the Mapper and Collector suffixes do not
            // change how a case runs.
            case 17:
                Object collect18 = source.collect(new MapDownloadModeMapper(collector), continuation);
                if (collect18 == coroutine_SUSPENDED) {
                    return collect18;
                }
                return unit;
            case 18:
                Object collect19 = source.collect(new PressureUnitMapper(collector), continuation);
                if (collect19 == coroutine_SUSPENDED) {
                    return collect19;
                }
                return unit;
            case 19:
                Object collect20 = source.collect(new ShowIntroCollector(collector), continuation);
                if (collect20 == coroutine_SUSPENDED) {
                    return collect20;
                }
                return unit;
            case 20:
                Object collect21 = source.collect(new SmsRescueDescriptionCollector(collector), continuation);
                if (collect21 == coroutine_SUSPENDED) {
                    return collect21;
                }
                return unit;
            case 21:
                Object collect22 = source.collect(new SmsRescueNumberCollector(collector), continuation);
                if (collect22 == coroutine_SUSPENDED) {
                    return collect22;
                }
                return unit;
            case 22:
                Object collect23 = source.collect(new SpeedUnitCollector(collector), continuation);
                if (collect23 == coroutine_SUSPENDED) {
                    return collect23;
                }
                return unit;
            case 23:
                Object collect24 = source.collect(new TemperatureUnitFlowCollector(collector), continuation);
                if (collect24 == coroutine_SUSPENDED) {
                    return collect24;
                }
                return unit;
            // Each remaining case repeats the same wrap, collect and marker check; only the
            // wrapper class differs.
            case 24:
                Object collect25 = source.collect(new ThemeModeFlowCollector(collector), continuation);
                if (collect25 == coroutine_SUSPENDED) {
                    return collect25;
                }
                return unit;
            case 25:
                Object collect26 = source.collect(new TripUIDisplayTypeFlowCollector(collector), continuation);
                if (collect26 == coroutine_SUSPENDED) {
                    return collect26;
                }
                return unit;
            case 26:
                Object collect27 = source.collect(new FirstTimeSettingsFlowCollector(collector), continuation);
                if (collect27 == coroutine_SUSPENDED) {
                    return collect27;
                }
                return unit;
            case 27:
                Object collect28 = source.collect(new ParkResortsFetchedFlowCollector(collector), continuation);
                if (collect28 == coroutine_SUSPENDED) {
                    return collect28;
                }
                return unit;
            // Index 28 is the highest explicit case, so a new case at 29 would take that value
            // away from the default branch.
            case 28:
                Object collect29 = source.collect(new PreviewImageSyncedCollector(collector), continuation);
                if (collect29 == coroutine_SUSPENDED) {
                    return collect29;
                }
                return unit;
            // Branch 29 and every out-of-range value end here. They collect through
            // CurrentTripFilterCollector from the talvaria package, not a coredatastore class.
            default:
                // A fresh wrapper is built for each collect call here, as in every case, so no
                // wrapper instance carries over between collections.
                Object collect30 = source.collect(new com.quanoria.android.barometer.talvaria.CurrentTripFilterCollector(collector), continuation);
                if (collect30 == coroutine_SUSPENDED) {
                    return collect30;
                }
                return unit;
        }
    }
}
