// Stand-in for an R8-merged class holding the Facebook SDK's ExceptionAnalyzer.execute: it would
// turn off SDK features a crash came from; the Facebook SDK is not here, so there is none to turn off.
package com.google.android.gms.internal.consent_sdk;

public final class b0_2 {
    private b0_2() {}

    /** ExceptionAnalyzer.execute */
    public static void w(Throwable throwable) {
    }
}
