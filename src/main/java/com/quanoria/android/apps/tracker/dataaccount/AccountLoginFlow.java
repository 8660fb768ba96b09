/*
 * Adapts an upstream login flow for the account repository. Collecting it collects the upstream
 * through a wrapping collector that holds both the downstream collector and the repository, so
 * every upstream item passes through that wrapper before reaching the caller.
 */
package com.quanoria.android.apps.tracker.dataaccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class AccountLoginFlow implements Flow {
    /**
     * 0 is passed by loginWithFacebookFlow and 1 by loginWithGoogleFlow.
     */
    public final int branch;
    public final Flow upstream;
    public final AccountActivityScopedRepositoryImpl repository;

    public AccountLoginFlow(Flow upstream, AccountActivityScopedRepositoryImpl repository, int branch) {
        this.branch = branch;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int branch = this.branch;
        Flow upstream = this.upstream;
        AccountActivityScopedRepositoryImpl repository = this.repository;
        // Branch 0 handles Facebook login results, any other branch Google ones.
        switch (branch) {
            case 0:
                {
                    Object result = upstream.collect(new LoginWithFacebookCollector(collector, repository), continuation);
                    // The suspension marker must be returned unchanged so the coroutine can be
                    // resumed later. Any other outcome means the upstream finished, and collection
                    // completes with Unit.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    Object result = upstream.collect(new LoginWithGoogleCollector(collector, repository), continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
