package com.quanoria.android.apps.tracker.corenetwork.di;

import auth.TokenStore;

import com.google.android.gms.internal.consent_sdk.b0_2;

import interceptor.RequestChain;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.c0_2;
import okhttp3.q0_2;

/**
 * Produces each response by running a block that receives the request chain and this token store.
 */
public final class RetrofitClientFactory implements c0_2 {
    public final TokenStore tokenStore;

    public RetrofitClientFactory(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public final q0_2 a(RequestChain chain) {
        // A new block is built for every call, so no state carries between requests.
        NetworkModule$createRetrofitClient$1$1 block = new NetworkModule$createRetrofitClient$1$1(chain, tokenStore, null);
        // Runs the suspending block on the calling thread until it yields the response.
        return (q0_2) b0_2.U(EmptyCoroutineContext.INSTANCE, block);
    }
}
