// Stand-in for an obfuscated class of Google Play Billing (billing client, not served): B is its
// checkNotNull(value, message).
package com.google.android.gms.internal.play_billing;

public final class o2_2 {
    private o2_2() {}

    public static <T> T B(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
