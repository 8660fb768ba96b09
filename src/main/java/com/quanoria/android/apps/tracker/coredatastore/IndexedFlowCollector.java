/*
 * Acts as a Flow that collects a source flow through one of thirty wrapper collectors, chosen by
 * an index fixed at construction and placed between the source and the caller's collector. Cases 0
 * to 28 each name a wrapper, and every other index, negative ones included, ends in the default,
 * which uses AudioCuesDistanceFlowCollector. Each collect builds a fresh wrapper and collects the
 * source with the caller's continuation. It then passes back the suspension marker unchanged or
 * else returns the value held in unit. The index table is its own: the same number selects a
 * different wrapper here than in DispatchFlowCollector.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {
    /**
     * Only selects the wrapper and is never changed, so one instance always collects through the
     * same wrapper.
     */
    public final int branch;
    public final Flow source;

    /**
     * Any int is accepted; there is no range check.
     */
    public IndexedFlowCollector(Flow flow, int i) {
        this.branch = i;
        this.source = flow;
    }


    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Comparing by identity with this marker is how the method tells a suspended source from a
        // finished one.
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Value returned once the source has completed without suspending.
        Object unit = gh.t_2.a;
        int branch = this.branch;
        // Both fields are final, so the values read into these locals cannot change during the
        // call.
        Flow source = this.source;
        // Example: index 5 wraps the caller's collector in DistanceUnitFlowCollector, while index
        // 30 or -1 reaches the default.
        switch (branch) {
            // Index 0 uses AudioCuesTimeCollector, whereas the default uses
            // AudioCuesDistanceFlowCollector; the two audio cue wrappers are distinct.
            case 0:
                Object collect = source.collect(new AudioCuesTimeCollector(collector), continuation);
                if (collect == coroutine_SUSPENDED) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = source.collect(new ChartTimeModeCollector(collector), continuation);
                if (collect2 == coroutine_SUSPENDED) {
                    return collect2;
                }
                return unit;
            // Index 2 uses BluetoothDeviceNameFlowCollector and index 3
            // CoordinatesDisplayFormatFlowCollector; DispatchFlowCollector places other classes
            // for these settings at other indices.
            case 2:
                Object collect3 = source.collect(new BluetoothDeviceNameFlowCollector(collector), continuation);
                if (collect3 == coroutine_SUSPENDED) {
                    return collect3;
                }
                return unit;
            case 3:
                Object collect4 = source.collect(new CoordinatesDisplayFormatFlowCollector(collector), continuation);
                if (collect4 == coroutine_SUSPENDED) {
                    return collect4;
                }
                return unit;
            case 4:
                // Index 4 selects UserIdFlowCollector; AccessTokenCollector at index 25 is a
                // separate wrapper.
                Object collect5 = source.collect(new UserIdFlowCollector(collector), continuation);
                if (collect5 == coroutine_SUSPENDED) {
                    return collect5;
                }
                return unit;
            case 5:
                Object collect6 = source.collect(new DistanceUnitFlowCollector(collector), continuation);
                if (collect6 == coroutine_SUSPENDED) {
                    return collect6;
                }
                return unit;
            // From index 6 to 23 the cases come in pairs: an even index for a Collector or Mapper
            // wrapper and the next odd index for its Flow variant, e.g. 6
            // DisplayPhotoAddressCollector and 7 DisplayPhotoAddressFlowCollector.
            case 6:
                Object collect7 = source.collect(new DisplayPhotoAddressCollector(collector), continuation);
                if (collect7 == coroutine_SUSPENDED) {
                    return collect7;
                }
                return unit;
            case 7:
                Object collect8 = source.collect(new DisplayPhotoAddressFlowCollector(collector), continuation);
                if (collect8 == coroutine_SUSPENDED) {
                    return collect8;
                }
                return unit;
            case 8:
                Object collect9 = source.collect(new DisplayPhotoAltitudeCollector(collector), continuation);
                if (collect9 == coroutine_SUSPENDED) {
                    return collect9;
                }
                return unit;
            case 9:
                Object collect10 = source.collect(new DisplayPhotoAltitudeFlowCollector(collector), continuation);
                if (collect10 == coroutine_SUSPENDED) {
                    return collect10;
                }
                return unit;
            // Index 10 selects DisplayPhotoAvgSpeedCollector and index 11 its flow counterpart;
            // swapping the two cases changes which wrapper each index yields without any compile
            // error.
            case 10:
                Object collect11 = source.collect(new DisplayPhotoAvgSpeedCollector(collector), continuation);
                if (collect11 == coroutine_SUSPENDED) {
                    return collect11;
                }
                return unit;
            case 11:
                Object collect12 = source.collect(new DisplayPhotoAvgSpeedFlowCollector(collector), continuation);
                if (collect12 == coroutine_SUSPENDED) {
                    return collect12;
                }
                return unit;
            case 12:
                Object collect13 = source.collect(new DisplayPhotoDistanceMapper(collector), continuation);
                if (collect13 == coroutine_SUSPENDED) {
                    return collect13;
                }
                return unit;
            case 13:
                Object collect14 = source.collect(new DisplayPhotoDistanceFlowMapper(collector), continuation);
                if (collect14 == coroutine_SUSPENDED) {
                    return collect14;
                }
                return unit;
            case 14:
                Object collect15 = source.collect(new DisplayPhotoElevationGainMapper(collector), continuation);
                if (collect15 == coroutine_SUSPENDED) {
                    return collect15;
                }
                return unit;
            case 15:
                Object collect16 = source.collect(new DisplayPhotoElevationGainFlowMapper(collector), continuation);
                if (collect16 == coroutine_SUSPENDED) {
                    return collect16;
                }
                return unit;
            case 16:
                Object collect17 = source.collect(new DisplayPhotoMaxSpeedMapper(collector), continuation);
                if (collect17 == coroutine_SUSPENDED) {
                    return collect17;
                }
                return unit;
            case 17:
                Object collect18 = source.collect(new DisplayPhotoMaxSpeedFlowMapper(collector), continuation);
                if (collect18 == coroutine_SUSPENDED) {
                    return collect18;
                }
                return unit;
            // Pace uses 18 for the plain wrapper and 19 for the flow one, following the same even
            // and odd rule.
            case 18:
                Object collect19 = source.collect(new DisplayPhotoPaceCollector(collector), continuation);
                if (collect19 == coroutine_SUSPENDED) {
                    return collect19;
                }
                return unit;
            case 19:
                Object collect20 = source.collect(new DisplayPhotoPaceFlowCollector(collector), continuation);
                if (collect20 == coroutine_SUSPENDED) {
                    return collect20;
                }
                return unit;
            case 20:
                Object collect21 = source.collect(new DisplayPhotoSkiDistanceMapper(collector), continuation);
                if (collect21 == coroutine_SUSPENDED) {
                    return collect21;
                }
                return unit;
            case 21:
                Object collect22 = source.collect(new DisplayPhotoSkiDistanceFlowMapper(collector), continuation);
                if (collect22 == coroutine_SUSPENDED) {
                    return collect22;
                }
                return unit;
            // Indices 22 and 23 close the paired run with the low-battery pause wrappers.
            case 22:
                Object collect23 = source.collect(new PauseLowBatteryMapper(collector), continuation);
                if (collect23 == coroutine_SUSPENDED) {
                    return collect23;
                }
                return unit;
            case 23:
                Object collect24 = source.collect(new PauseLowBatteryFlowMapper(collector), continuation);
                if (collect24 == coroutine_SUSPENDED) {
                    return collect24;
                }
                return unit;
            // Index 24 uses ElevationUnitCollector, whereas DispatchFlowCollector reaches an
            // elevation unit wrapper through index 8 with ElevationUnitMapper.
            case 24:
                Object collect25 = source.collect(new ElevationUnitCollector(collector), continuation);
                if (collect25 == coroutine_SUSPENDED) {
                    return collect25;
                }
                return unit;
            case 25:
                Object collect26 = source.collect(new AccessTokenCollector(collector), continuation);
                if (collect26 == coroutine_SUSPENDED) {
                    return collect26;
                }
                return unit;
            case 26:
                Object collect27 = source.collect(new ActivityTypeCollector(collector), continuation);
                if (collect27 == coroutine_SUSPENDED) {
                    return collect27;
                }
                return unit;
            // Indices 27 and 28 select the additional distance and speed unit wrappers.
            case 27:
                Object collect28 = source.collect(new AdditionalDistanceUnitCollector(collector), continuation);
                if (collect28 == coroutine_SUSPENDED) {
                    return collect28;
                }
                return unit;
            // Index 28 is the highest explicit case; 29, any larger value and any negative value
            // go to the default below.
            case 28:
                Object collect29 = source.collect(new AdditionalSpeedUnitCollector(collector), continuation);
                if (collect29 == coroutine_SUSPENDED) {
                    return collect29;
                }
                return unit;
            // Like every case, the default builds a new wrapper per collect and checks for the
            // suspension marker before returning unit.
            default:
                Object collect30 = source.collect(new AudioCuesDistanceFlowCollector(collector), continuation);
                if (collect30 == coroutine_SUSPENDED) {
                    return collect30;
                }
                return unit;
        }
    }
}
