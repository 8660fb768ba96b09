/*
 * Turns the Facebook and Google data sources' login flows into account login flows. Each method
 * stacks three stages on the source flow. An AccountLoginFlow reroutes each item through a
 * provider-specific collector bound to this repository. An onEach step hands every emitted
 * LoadState to the matching save-token action. An outer wrapper's handler receives the collector
 * and a Throwable and passes them to that provider's failure emitter.
 */
package com.quanoria.android.apps.tracker.dataaccount;

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSource;
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSourceImpl;
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSource;
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSourceImpl;
import com.google.android.gms.internal.wearable.v0_2;

import com.alnebex.networkuniprosoft.NetworkSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.n_2;

import loadstate.LoadState;

public final class AccountActivityScopedRepositoryImpl implements ScopedAccountRepository {
    public final FacebookDataSource facebookSource;
    public final GoogleDataSource googleSource;
    public final NetworkSource networkSource;
    public final PreferencesStore preferencesStore;

    /**
     * Only networkSource and preferences go through the argument check; the two data sources are
     * stored as given. Declaring them as the Impl types is what lets the login methods cast the
     * fields back.
     */
    public AccountActivityScopedRepositoryImpl(FacebookDataSourceImpl facebookSource, GoogleDataSourceImpl googleSource, NetworkSource networkSource, PreferencesStore preferences) {
        v0_2.n(networkSource, "networkSource");
        v0_2.n(preferences, "preferences");
        this.facebookSource = facebookSource;
        this.googleSource = googleSource;
        this.networkSource = networkSource;
        this.preferencesStore = preferences;
    }

    public final n_2 loginWithFacebookFlow() {
        Flow source = ((FacebookDataSourceImpl) this.facebookSource).loginFlow();
        AccountLoginFlow flow = new AccountLoginFlow(source, this, 0);
        // onEach sits downstream of AccountLoginFlow, so the save step sees each state after the
        // Facebook collector has passed it on.
        Flow combined = FlowKt.onEach(flow, (state, continuation) -> new SaveFacebookToken(this).invoke((LoadState) state, continuation));
        return new n_2(combined, (collector, error, continuation) -> new EmitFacebookFailure().invoke((FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation));
    }

    public final n_2 loginWithGoogleFlow() {
        Flow source = ((GoogleDataSourceImpl) this.googleSource).loginFlow();
        AccountLoginFlow flow = new AccountLoginFlow(source, this, 1);
        Flow combined = FlowKt.onEach(flow, (state, continuation) -> new SaveGoogleToken(this).invoke((LoadState) state, continuation));
        return new n_2(combined, (collector, error, continuation) -> new EmitGoogleFailure().invoke((FlowCollector) collector, (Throwable) error, (kotlin.coroutines.Continuation) continuation));
    }
}
