package prefs

import android.content.Context
import app.prefs.PreferenceStore

/** The preference file [name] of this context, read and edited through a [PreferenceStore]. */
fun Context.preferenceStore(name: String): PreferenceStore =
    PreferenceStore(getSharedPreferences(name, Context.MODE_PRIVATE), name)
