package trackersettings

/**
 * The tracker's settings store, as TrackerPreferencesDataSource keeps it.
 */
interface TrackerSettingsStore
