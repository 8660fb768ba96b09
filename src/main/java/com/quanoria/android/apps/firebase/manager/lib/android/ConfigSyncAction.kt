package com.quanoria.android.apps.firebase.manager.lib.android

import app.prefs.PreferenceEditor

/** The edit that stores the set of settings keys last sent as user properties ([kind] 1). */
class ConfigSyncAction(
    private val sync: SettingsAnalyticsSync,
    private val keys: Set<String>,
    private val kind: Int,
) : (PreferenceEditor) -> Unit {
    override fun invoke(editor: PreferenceEditor) {
        editor[sync.sendKeysStore] = keys
    }
}
