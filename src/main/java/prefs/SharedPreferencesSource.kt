package prefs

import android.content.SharedPreferences

/**
 * The settings file of earlier app versions, read once to migrate its values. The app's graph
 * builds it from the app's SharedPreferences and hands it to TrackerPreferencesDataSource.
 */
class SharedPreferencesSource(val preferences: SharedPreferences)
