// Stand-in for Google Mobile Ads (play-services-ads, not served): AdapterStatus, one mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
