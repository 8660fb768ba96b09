package com.quanoria.android.apps.billing.lib.android.ui.feature

import billingres.StringResources
import com.quanoria.android.apps.base.ui.lib.android.fragment.BaseViewModel
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import featuremodel.FeatureDataItem
import featuremodel.FeatureHeaderItem
import featuremodel.FeatureListItem

/**
 * The features list of [FeaturesViewModel] (kind 10 of the R8-merged ads.banner.DispatchLambda, which
 * stays out of the build): a header with the app's name and "+", then one row per feature in order.
 * Throws IllegalArgumentException while LifecycleManager.instance is unset.
 */
internal class FeatureListMapper : (Any?) -> List<FeatureListItem> {
    override fun invoke(value: Any?): List<FeatureListItem> {
        @Suppress("UNCHECKED_CAST")
        val features = value as List<MFeature>
        val lifecycleManager = requireNotNull(LifecycleManager.instance)
        val header = FeatureHeaderItem(
            lifecycleManager.appName + "+",
            BaseViewModel.getAppContext().getString(StringResources.goAdFree),
        )
        return listOf(header) + features.map { FeatureDataItem(it) }
    }
}
