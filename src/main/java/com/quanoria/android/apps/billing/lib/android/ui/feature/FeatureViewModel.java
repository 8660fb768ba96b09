/*
 * Abstract view model whose subclasses expose the feature list through getFeatures, returning an
 * i0_2.
 */
package com.quanoria.android.apps.billing.lib.android.ui.feature;

import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel;

import kotlinx.coroutines.flow.i0_2;

public abstract class FeatureViewModel extends BaseViewModel {
    public abstract i0_2 getFeatures();
}
