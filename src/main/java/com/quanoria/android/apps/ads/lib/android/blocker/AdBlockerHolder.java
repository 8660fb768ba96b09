/*
 * Creates one AdBlockerHolder and one ScreenBlocker when the class is first initialized, and
 * exposes both as static final fields so every caller shares the same pair.
 */
package com.quanoria.android.apps.ads.lib.android.blocker;

public final class AdBlockerHolder {
    public static final AdBlockerHolder instance;
    public static final ScreenBlocker blockerInstance;

    static {
        AdBlockerHolder adBlockerHolder = new AdBlockerHolder();
        instance = adBlockerHolder;
        ScreenBlocker screenBlocker = new ScreenBlocker();
        blockerInstance = screenBlocker;
    }
}
