/*
 * Builds a Google sign-in client at construction and exposes sign-in as a flow. The constructor
 * copies every field of the default sign-in options, adds two scopes, checks the client id and
 * adjusts the scope set. It then builds new options carrying that client id, which back the client
 * stored in signInClient. loginFlow runs LoginFlowSuspendLambdaKt.loginFlow in a producer scope
 * with this instance, and on start lets loginFlowEmit write to the collector first.
 */
package com.quanoria.android.apps.tracker.datagoogle;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;

import common.Checks;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.wearable.v0_2;

import app.wearable.parcel.FlowExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class GoogleDataSourceImpl implements GoogleDataSource {
    public final Context context;
    public final com.google.android.gms.internal.location.c_2 signInClient;

    public GoogleDataSourceImpl(Activity activity, String clientId) {
        v0_2.n(activity, "activity");
        this.context = activity;
        String message = "========== google err client id ".concat(clientId);
        System.out.println((Object) message);
        GoogleSignInOptions DEFAULT_SIGN_IN = GoogleSignInOptions.k;
        new HashSet<>();
        new HashMap<>();
        GoogleSignInOptions defaults = DEFAULT_SIGN_IN;
        // Copies the default sign-in options and additionally requests an ID token for the given client id.
        Checks.checkNotNull(defaults);
        HashSet hashSet = new HashSet(defaults.b);
        boolean serverAuthCodeRequested = defaults.e;
        boolean forceCodeForRefreshToken = defaults.f;
        Account account = defaults.c;
        String existingClientId = defaults.g;
        String hostedDomain = defaults.h;
        HashMap map = GoogleSignInOptions.q0(defaults.i);
        String logSessionId = defaults.j;
        // The scopes go into a copy of the default set, so the shared default options keep their
        // own set.
        hashSet.add(GoogleSignInOptions.m);
        hashSet.add(GoogleSignInOptions.l);
        Checks.checkNotEmpty(clientId);
        // If the defaults already name a server client id, it must be this same one; a null one
        // accepts any id.
        Checks.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals(clientId));
        // When both GoogleSignInOptions.H and GoogleSignInOptions.o are present, o is dropped, so
        // the two never end up together.
        if (hashSet.contains(GoogleSignInOptions.H)) {
            Scope scope = GoogleSignInOptions.o;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // Two scopes were just added and at most one removed, so the set is never empty here and
        // GoogleSignInOptions.n is always added.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.n);
        }
        GoogleSignInOptions build = new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, map, logSessionId);
        this.signInClient = new com.google.android.gms.internal.location.c_2(activity, build);
    }

    public final Flow loginFlow() {
        Flow source = FlowExtensionsKt.buildFlow((scope, continuation) -> LoginFlowSuspendLambdaKt.loginFlow((ProducerScope) scope, this, (kotlin.coroutines.Continuation) continuation));
        return FlowKt.onStart(source, (collector, continuation) -> LoginFlowEmitLambdaKt.loginFlowEmit((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
    }
}
