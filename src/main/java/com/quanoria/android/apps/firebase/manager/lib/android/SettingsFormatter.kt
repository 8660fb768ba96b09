package com.quanoria.android.apps.firebase.manager.lib.android

/** One sent setting as the log shows it: key=value. */
class SettingsFormatter(private val kind: Int) : (Pair<String, String>) -> CharSequence {
    override fun invoke(setting: Pair<String, String>): CharSequence = setting.first + "=" + setting.second
}
