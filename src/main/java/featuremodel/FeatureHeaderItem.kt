package featuremodel

/**
 * The features list's header: a title and the line under it.
 */
data class FeatureHeaderItem(
    @JvmField val title: String,
    @JvmField val price: String,
) : FeatureListItem
