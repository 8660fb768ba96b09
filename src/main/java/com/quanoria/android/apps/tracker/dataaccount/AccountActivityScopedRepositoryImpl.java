package com.quanoria.android.apps.tracker.dataaccount;

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore;
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSource;
import com.quanoria.android.apps.tracker.datafacebook.FacebookDataSourceImpl;
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSource;
import com.quanoria.android.apps.tracker.datagoogle.GoogleDataSourceImpl;
import com.google.android.gms.internal.wearable.v0_2;

import com.alnebex.networkuniprosoft.NetworkSource;

import app.wearable.parcel.FlowExtensionsKt;

import kotlinx.coroutines.flow.m_2;
import kotlinx.coroutines.flow.n_2;
import kotlinx.coroutines.flow.p_2;

/**
 * Builds the Facebook and Google login flows; both pipelines are shaped alike and differ only in
 * source and branch number.
 */
public final class AccountActivityScopedRepositoryImpl implements ScopedAccountRepository {
    public final FacebookDataSource facebookSource;
    public final GoogleDataSource googleSource;
    public final NetworkSource networkSource;
    public final PreferencesStore preferencesStore;

    public AccountActivityScopedRepositoryImpl(FacebookDataSourceImpl facebookSource, GoogleDataSourceImpl googleSource, NetworkSource networkSource, PreferencesStore preferences) {
        v0_2.n(networkSource, "networkSource");
        v0_2.n(preferences, "preferences");
        this.facebookSource = facebookSource;
        this.googleSource = googleSource;
        this.networkSource = networkSource;
        this.preferencesStore = preferences;
    }

    public final n_2 loginWithFacebookFlow() {
        // The cast ties this repository to the concrete class; any other FacebookDataSource
        // implementation fails here with ClassCastException.
        m_2 source = ((FacebookDataSourceImpl) this.facebookSource).loginFlow();
        // Branch 0 makes AccountLoginFlow use the Facebook collector.
        AccountLoginFlow flow = new AccountLoginFlow(source, this, 0);
        p_2 combined = FlowExtensionsKt.attachAction(new AccountActivityScopedRepositoryImpl$loginWithFacebookFlow$2(this, null), flow);
        AccountActivityScopedRepositoryImpl$loginWithFacebookFlow$3 handler = new AccountActivityScopedRepositoryImpl$loginWithFacebookFlow$3(null);
        return new n_2(combined, handler);
    }

    public final n_2 loginWithGoogleFlow() {
        // Same cast rule as the Facebook flow: a GoogleDataSource that is not GoogleDataSourceImpl
        // fails here.
        m_2 source = ((GoogleDataSourceImpl) this.googleSource).loginFlow();
        // Must stay non-zero, since 0 would route Google results to the Facebook collector.
        AccountLoginFlow flow = new AccountLoginFlow(source, this, 1);
        p_2 combined = FlowExtensionsKt.attachAction(new AccountActivityScopedRepositoryImpl$loginWithGoogleFlow$2(this, null), flow);
        AccountActivityScopedRepositoryImpl$loginWithGoogleFlow$3 handler = new AccountActivityScopedRepositoryImpl$loginWithGoogleFlow$3(null);
        return new n_2(combined, handler);
    }
}
