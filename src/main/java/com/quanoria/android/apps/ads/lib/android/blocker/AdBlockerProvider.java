/*
 * Gives any implementer a constant shortcut to the shared AdBlockerHolder.instance.
 */
package com.quanoria.android.apps.ads.lib.android.blocker;

public interface AdBlockerProvider {
    public static final AdBlockerHolder holder = AdBlockerHolder.instance;

}
