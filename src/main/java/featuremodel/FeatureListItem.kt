package featuremodel

/**
 * A row of the billing screen's features list: the header ([FeatureHeaderItem]) or a feature
 * ([FeatureDataItem]).
 */
sealed interface FeatureListItem
