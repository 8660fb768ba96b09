package settings

import androidx.datastore.core.DataStore

/**
 * The altitude screen's own settings store (the second user preferences store, SwitchingProvider
 * case 58), as the altitude and weather binder is given it.
 */
class PrefsSource(val dataStore: DataStore<*>)
