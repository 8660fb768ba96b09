package com.quanoria.android.apps.tracker.datafacebook;

import android.app.Activity;
import android.content.Context;

import com.facebook.k_2;
import com.google.android.gms.internal.wearable.v0_2;

import app.wearable.parcel.FlowExtensionsKt;

import kotlinx.coroutines.flow.m_2;

public final class FacebookDataSourceImpl implements FacebookDataSource {
    public final Context context;
    /**
     * Not final and not set by the constructor, so it starts null.
     */
    public k_2 loginManager;

    public FacebookDataSourceImpl(Activity activity) {
        v0_2.n(activity, "activity");
        this.context = activity;
    }

    /**
     * Each call builds a fresh flow pairing a new source with a handler bound to this instance.
     */
    public final m_2 loginFlow() {
        kotlinx.coroutines.flow.b_2 source = FlowExtensionsKt.buildFlow(new FacebookDataSourceImpl$loginFlow$1(this, null));
        FacebookDataSourceImpl$loginFlow$2 handler = new FacebookDataSourceImpl$loginFlow$2(this, null);
        return new m_2(handler, source);
    }
}
