/*
 * Exposes Facebook login as a flow in which runLoginProducer feeds a producer scope. Before that
 * producer starts, onStart runs emitLoadingThenReset on the collector, so collectors see its
 * emission first.
 */
package com.quanoria.android.apps.tracker.datafacebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.k_2;
import com.google.android.gms.internal.wearable.v0_2;

import app.wearable.parcel.FlowExtensionsKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FacebookDataSourceImpl implements FacebookDataSource {
    public final Context context;
    /**
     * Left null by the constructor, and this class never assigns it, so it is only set by other
     * code holding this instance.
     */
    public k_2 loginManager;

    public FacebookDataSourceImpl(Activity activity) {
        v0_2.n(activity, "activity");
        this.context = activity;
    }

    public final Flow loginFlow() {
        Flow source = FlowExtensionsKt.buildFlow((scope, continuation) -> LoginFlowProducerKt.runLoginProducer(this, (ProducerScope) scope, (kotlin.coroutines.Continuation) continuation));
        return FlowKt.onStart(source, (collector, continuation) -> LoginFlowLoadingKt.emitLoadingThenReset(this, (FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
    }
}
