// Stand-in for Google Mobile Ads (play-services-ads, not served): LoadAdError, the error of a failed
// ad load. Every load here fails with ERROR_CODE_NO_FILL (ads never fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final Object responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public Object getResponseInfo() { return responseInfo; }

    /** The error every ad load reports here: no ad to show. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }
}
