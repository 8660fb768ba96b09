/*
 * Feature list view model that reads the "features" entry from its SavedStateHandle and exposes
 * it, mapped by FeatureListMapper, through getFeatures.
 */
package com.quanoria.android.apps.billing.lib.android.ui.feature;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.p0_2;

import com.quanoria.android.apps.base.ui.lib.android.util.ExtensionsKt;
import com.google.android.gms.internal.wearable.v0_2;

import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.j_2;

public final class FeaturesViewModel extends FeatureViewModel {
    public final i0_2 features;

    public FeaturesViewModel(SavedStateHandle stateHandle) {
        super();
        v0_2.n(stateHandle, "stateHandle");
        Object value = stateHandle.get("features");
        // The "features" entry is required; when it is absent the constructor throws
        // IllegalArgumentException and no view model is created.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Derived from the saved value through FeatureListMapper, within this view model's scope.
        this.features = new i0_2(ExtensionsKt.mapState(p0_2.h(this), j_2.c(value), new FeatureListMapper()));
    }

    @Override
    public i0_2 getFeatures() {
        return this.features;
    }
}
