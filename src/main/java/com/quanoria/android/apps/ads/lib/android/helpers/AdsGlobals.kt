package com.quanoria.android.apps.ads.lib.android.helpers

import android.content.Context
import app.prefs.PreferenceStore
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager

/** What the ad library shares: its preferences file (time windows, counters, flags). */
object AdsGlobals {
    private var preferences: PreferenceStore? = null

    /** The ad library's preferences, the file AdvertHelper reads too; made on first use. */
    @JvmStatic
    @Synchronized
    fun getPreferences(): PreferenceStore = preferences ?: run {
        val context = requireNotNull(LifecycleManager.instance).requireApplicationContext
        PreferenceStore(context.getSharedPreferences("ADS_PREFERENCES847", Context.MODE_PRIVATE), "ADS_PREFERENCES847")
            .also { preferences = it }
    }
}
