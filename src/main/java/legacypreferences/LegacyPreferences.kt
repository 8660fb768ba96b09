package legacypreferences

import android.content.SharedPreferences

/**
 * The settings file of earlier app versions, read once to migrate its values.
 */
class LegacyPreferences(val preferences: SharedPreferences)
