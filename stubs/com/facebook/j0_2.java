// Stand-in for the Facebook SDK's UserSettingsManager (R8-renamed): automatic event logging is
// off, so nothing is ever recorded for Facebook.
package com.facebook;

public final class j0_2 {
    private j0_2() {}

    /** getAutoLogAppEventsEnabled */
    public static boolean c() {
        return false;
    }
}
