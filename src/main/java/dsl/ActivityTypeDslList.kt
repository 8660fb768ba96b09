package dsl

/**
 * The stored time-span activities (ActivityType ordinals) seen as a read-only list.
 */
class ActivityTypeDslList(delegate: List<Int>) : PreferenceList(delegate)
