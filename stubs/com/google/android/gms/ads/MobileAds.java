// Stand-in for Google Mobile Ads (play-services-ads, not served): MobileAds, the SDK entry point. Its
// initialization completes at once with no mediation adapter, so nothing but the SDK itself reports.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Map<String, AdapterStatus> adapters = Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds", new SdkStatus());
        InitializationStatus status = () -> adapters;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    private static final class SdkStatus implements AdapterStatus {
        @Override
        public State getInitializationState() { return State.READY; }

        @Override
        public String getDescription() { return ""; }

        @Override
        public int getLatency() { return 0; }
    }
}
