// Stand-in for an R8-merged class holding the Facebook SDK's ExceptionAnalyzer.execute: it would
// turn off SDK features a crash came from; the Facebook SDK is not here, so there is none to turn off.
// Also s = hilt-navigation-compose's createHiltViewModelFactory(owner) as hiltViewModel's compiled form
// (the Java screens) uses it: the factory that makes the owner's view models.
package com.google.android.gms.internal.consent_sdk;

public final class b0_2 {
    private b0_2() {}

    /** ExceptionAnalyzer.execute */
    public static void w(Throwable throwable) {
    }

    /** createHiltViewModelFactory, as the Java screens call it. */
    public static androidx.hilt.navigation.compose.HiltViewModelFactory s(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.compose.runtime.k_2 composer) {
        return androidx.hilt.navigation.compose.HiltViewModelFactory.of(owner, composer);
    }
}
