package featuremodel

import com.quanoria.android.apps.billing.lib.android.model.data.MFeature

/**
 * One feature of the features list.
 */
data class FeatureDataItem(@JvmField val feature: MFeature) : FeatureListItem
