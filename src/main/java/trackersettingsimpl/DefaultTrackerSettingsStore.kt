package trackersettingsimpl

import trackersettings.TrackerSettingsStore

/**
 * The store that the app hands to TrackerPreferencesDataSource.
 */
class DefaultTrackerSettingsStore : TrackerSettingsStore
