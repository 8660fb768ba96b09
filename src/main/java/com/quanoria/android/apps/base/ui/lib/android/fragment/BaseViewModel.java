/*
 * Base for screen view models: the constructor creates mutable flows for events, signals, updates
 * and loading, wraps them in read-only holders, and wires a DelayedBoolChanger to the loading-flag
 * state with a 200 ms delay. Subclasses start work through launchWithLoader and push values into a
 * flow through mEmit, both launched as coroutines in the scope from p0_2.h(this). getAppContext
 * reads the context held by LifecycleManager.instance, which must be set first.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.scope.CloseableCoroutineScope;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;
import com.google.android.gms.internal.consent_sdk.b0_2;
import com.google.android.gms.internal.wearable.v0_2;

import kotlin.time.DurationKt;

import duration.Duration;

import kotlin.jvm.functions.Function2;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.h0_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.j_2;
import kotlinx.coroutines.flow.n0_2;
import kotlinx.coroutines.flow.w0_2;

public abstract class BaseViewModel extends ViewModel {
    public final DelayedBoolChanger delayedBoolChanger;
    public final h0_2<kotlin.Pair<String, Throwable>> events;
    public final i0_2<Boolean> loading;
    public final i0_2<Boolean> loadingFlag;
    public final n0_2<kotlin.Pair<String, Throwable>> mutableEvents;
    public final w0_2<Boolean> mutableLoading;
    public final n0_2<String> mutableSignals;
    public final n0_2<android.content.Intent> mutableUpdates;
    public final h0_2<String> signals;
    public final h0_2<String> updates;
    public final h0_2<android.content.Intent> updatesView;

    public BaseViewModel() {
        Boolean bool = Boolean.FALSE;
        w0_2 loadingState = j_2.c(bool);
        w0_2 loadingFlagState = j_2.c(bool);
        n0_2 eventsFlow = j_2.b(0, 0, null, 7);
        this.mutableEvents = eventsFlow;
        n0_2 signalsFlow = j_2.b(0, 0, null, 7);
        this.mutableSignals = signalsFlow;
        n0_2 updatesFlow = j_2.b(0, 0, null, 7);
        this.mutableUpdates = j_2.b(0, 0, null, 7);
        this.mutableLoading = j_2.c(bool);
        // loadingFlag wraps loadingFlagState, the state the DelayedBoolChanger below writes, so
        // observers of loadingFlag see the delayed changes.
        this.loading = new i0_2(loadingState);
        this.loadingFlag = new i0_2(loadingFlagState);
        this.events = new h0_2(eventsFlow);
        this.signals = new h0_2(signalsFlow);
        this.updates = new h0_2(updatesFlow);
        this.updatesView = new h0_2(this.mutableUpdates);
        CloseableCoroutineScope scope = p0_2.h(this);
        // triggers class initialization
        int i = Duration.INIT_MARKER;
        // The 200 ms delay is converted to a long duration before it is handed to the changer, and
        // the changer runs its jobs in the scope taken just above.
        this.delayedBoolChanger = new DelayedBoolChanger(scope, DurationKt.toDuration(200L, DurationUnit.MILLISECONDS), loadingFlagState);
    }

    /**
     * The LaunchWithLoaderAction gets this view model and function2, so it can reach the loading
     * state; the caller gets no handle to the launched work.
     */
    public final void launchWithLoader(Function2 function2) {
        b0_2.O(p0_2.h(this), null, null, new LaunchWithLoaderAction(this, function2, null), 3);
    }

    /**
     * The value is emitted from a launched EmitAction rather than directly, so the caller does not
     * need to be in a coroutine.
     */
    public final void mEmit(n0_2 flow, Object value) {
        v0_2.n(flow, "<this>");
        b0_2.O(p0_2.h(this), null, null, new EmitAction(flow, value, null), 3);
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onReset() {
    }

    /**
     * Throws IllegalArgumentException while LifecycleManager.instance is still null, so it can be
     * used only after the manager has been created.
     */
    public static Context getAppContext() {
        LifecycleManager manager = LifecycleManager.instance;
        if (manager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return manager.context;
    }
}
