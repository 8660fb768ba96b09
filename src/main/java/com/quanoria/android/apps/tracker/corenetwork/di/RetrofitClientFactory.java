/*
 * Adds an OkHttp interceptor whose per-request work is a suspending BearerAuthRequest, run to
 * completion synchronously so that OkHttp's blocking intercept call gets a Response back.
 */
package com.quanoria.android.apps.tracker.corenetwork.di;

import auth.Authenticator;

import com.google.android.gms.internal.consent_sdk.b0_2;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetrofitClientFactory implements Interceptor {
    public final Authenticator tokenStore;

    public RetrofitClientFactory(Authenticator tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // The token store must also be a com.alnebex.networkuniprosoft.Authenticator, or this cast
        // throws ClassCastException on every request.
        BearerAuthRequest block = new BearerAuthRequest(chain, (com.alnebex.networkuniprosoft.Authenticator) tokenStore);
        // Runs the suspending block on the calling thread until it yields the response.
        return (Response) b0_2.U(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.intercept((kotlin.coroutines.Continuation) continuation));
    }
}
