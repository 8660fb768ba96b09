// Stand-in for Google Mobile Ads (play-services-ads, not served): the common part of the ad request builders.
package com.google.android.gms.ads;

import android.os.Bundle;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    final Bundle networkExtras = new Bundle();

    protected abstract T self();

    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.putBundle(adapterClass.getName(), extras);
        return self();
    }
}
