// Stand-in for an R8-merged class holding the Facebook SDK's ExceptionAnalyzer.execute: it would
// turn off SDK features a crash came from; the Facebook SDK is not here, so there is none to turn off.
// Also s = hilt-navigation-compose's createHiltViewModelFactory(owner) as hiltViewModel's compiled form
// (the Java screens) uses it: the factory that makes the owner's view models.
// Also kotlinx.coroutines' launch (O), as the Java code calls it.
package com.google.android.gms.internal.consent_sdk;

public final class b0_2 {
    private b0_2() {}

    /** ExceptionAnalyzer.execute */
    public static void w(Throwable throwable) {
    }

    /**
     * kotlinx.coroutines' launch as Java calls it (BuildersKt.launch$default): mask bit 0 means the
     * default context, bit 1 the default start.
     */
    public static kotlinx.coroutines.Job O(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block,
            int mask) {
        kotlin.coroutines.CoroutineContext ctx = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart st = (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, st, block);
    }

    /** createHiltViewModelFactory, as the Java screens call it. */
    public static androidx.hilt.navigation.compose.HiltViewModelFactory s(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.compose.runtime.k_2 composer) {
        return androidx.hilt.navigation.compose.HiltViewModelFactory.of(owner, composer);
    }
}
