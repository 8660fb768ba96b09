// Stand-in for an obfuscated class of Google Play Billing (billing client, not served): its logger;
// h(tag, message, error) logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class t0_2 {
    private t0_2() {}

    public static void h(String tag, String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message, error);
    }
}
