package com.quanoria.android.apps.uiads;

import java.util.Set;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl;
import com.quanoria.android.apps.billing.lib.android.model.core.CoreDefaults;

import kotlin.collections.r_2;

public abstract class BillingHelperKt {
    /**
     * Two package names held as a set. Repeated names in the array would appear only once.
     */
    public static final Set excludedPackages = r_2.R0(new String[]{"com.quanoria.android.apps.tracker.altimeter.mo", "com.quanoria.android.apps.tracker.altimeter.yr"});

    /**
     * Throws IllegalArgumentException if the billing setup or the controller instance is still null. Call
     * it only after both are set.
     */
    public static boolean isPremium() {
        if (setup.BillingSetup.getInstance() == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        CoreDefaults coreDefaultsRequire = BillingControllerImpl.instance;
        if (coreDefaultsRequire == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return ((BillingControllerImpl) coreDefaultsRequire).hasPremium();
    }
}
