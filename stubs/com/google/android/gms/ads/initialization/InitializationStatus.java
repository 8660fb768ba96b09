// Stand-in for Google Mobile Ads (play-services-ads, not served): InitializationStatus, the adapters' states.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
