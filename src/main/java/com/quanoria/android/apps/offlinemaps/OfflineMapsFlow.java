/*
 * Wraps an IndexedFlowDispatcher as the upstream flow and adapts what it emits before it reaches
 * the caller's collector. Each collect call builds a new MapCacheStateMapper around the downstream
 * collector, hands it the shared Context and MapRepository, and collects the source through it.
 */
package com.quanoria.android.apps.offlinemaps;

import android.content.Context;

import com.quanoria.android.apps.activities.IndexedFlowDispatcher;
import com.quanoria.android.apps.datamap.MapRepository;

import gh.t_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OfflineMapsFlow implements Flow {

    public final Flow source;
    public final Context context;
    public final MapRepository mapRepository;

    public OfflineMapsFlow(IndexedFlowDispatcher indexedFlowDispatcher, Context context, MapRepository mapRepository) {
        this.source = indexedFlowDispatcher;
        this.context = context;
        this.mapRepository = mapRepository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MapCacheStateMapper collector = new MapCacheStateMapper(flowCollector, this.context, this.mapRepository);
        Object collect = this.source.collect(collector, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
        // replaced by t_2.a.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : t_2.a;
    }
}
