package app.ads.api;

import com.google.android.gms.ads.initialization.AdapterStatus;

/**
 * Supplies an ad adapter's AdapterStatus.State.
 */
public interface AdapterStatusProvider {

    AdapterStatus.State getState();
}
