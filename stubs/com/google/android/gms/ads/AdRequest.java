// Stand-in for Google Mobile Ads (play-services-ads, not served): AdRequest, what an ad load is asked with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle networkExtras;

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
        // Only network extras carry over, whereas the SDK's request also keeps the builder's
        // keywords and content URL.
        networkExtras = new Bundle(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.getBundle(adapterClass.getName()); }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() { return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
