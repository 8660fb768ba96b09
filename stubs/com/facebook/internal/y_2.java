// Stand-in for the Facebook SDK's FetchedAppSettingsManager (R8-renamed): a is its instance,
// h = queryAppSettings. No settings are ever fetched from Facebook here, so there are none.
package com.facebook.internal;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}

    /** queryAppSettings(applicationId, forceRequery) */
    public static w_2 h(String applicationId, boolean forceRequery) {
        return null;
    }
}
