package legacypreferences

/**
 * The name TrackerPreferencesDataSource gives the legacy settings source that the app's graph
 * builds as SharedPreferencesSource.
 */
typealias LegacyPreferences = prefs.SharedPreferencesSource
