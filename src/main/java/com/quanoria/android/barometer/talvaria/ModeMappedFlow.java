/*
 * Wraps an upstream Flow so that collecting it collects the upstream through one of eight
 * collector wrappers, each wrapping the downstream collector. The mode fixed at construction
 * chooses the wrapper. Collect returns COROUTINE_SUSPENDED when the upstream call suspends and
 * Unit2.INSTANCE otherwise, and this holds in every branch.
 */
package com.quanoria.android.barometer.talvaria;

import com.quanoria.android.barometer.datasource.BluetoothDeviceMapper;
import com.quanoria.android.barometer.datasource.LocationSourceMapper;
import com.quanoria.android.barometer.datasource.ble.StateLoggingCollector;
import com.quanoria.android.apps.settings.bluetooth.StateListEmitter;

import common.Unit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.u_2;

public final class ModeMappedFlow implements Flow {
    /**
     * Read only in collect: values 0 to 6 each select a named wrapper, and any other int, negative
     * or above 6, falls to b0_2.
     */
    public final int mode;
    public final Flow upstream;

    /**
     * The upstream comes first and the mode second, the reverse of the field order.
     */
    public ModeMappedFlow(Flow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Object unit = Unit2.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        Flow upstream = this.upstream;
        // the mode selects which collector wraps the downstream collector
        switch (mode) {
            // Mode 0 wraps the collector in HistoricTripFilterCollector; for example,
            // ModeMappedFlow(upstream, 3) wraps it in BluetoothDeviceMapper instead.
            case 0:
                result = upstream.collect(new HistoricTripFilterCollector(collector), continuation);
                // Checking against COROUTINE_SUSPENDED keeps a suspended upstream from being
                // reported as finished; the same check repeats in each branch.
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 1:
                result = upstream.collect(new StateListEmitter(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 2:
                result = upstream.collect(new LocationSourceMapper(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 3:
                result = upstream.collect(new BluetoothDeviceMapper(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 4:
                result = upstream.collect(new StateLoggingCollector(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 5:
                result = upstream.collect(new com.selletra.screenshot.g_2(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            case 6:
                result = upstream.collect(new u_2(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
            // Reached for mode 7 and above and for negative modes, so an unknown mode still
            // collects rather than failing.
            default:
                result = upstream.collect(new b0_2(collector), continuation);
                if (result != coroutineSingletons) {
                    return unit;
                }
                return result;
        }
    }
}
