package com.quanoria.android.apps.ads.lib.android.blocker

import android.util.Log
import com.quanoria.android.apps.ads.lib.android.data.AdFormat

/**
 * The last load result of each ad format (a wrapper without error once the format loaded), kept
 * for the response to no-fill errors; each change is logged.
 */
class ScreenBlocker {
    val adStates: MutableMap<AdFormat, LoadAdErrorCompat?> = mutableMapOf()

    fun onAdStatesChanged() {
        Log.d("halo_ads_lib", "AdStates=" + adStates.entries.joinToString(",") { "${it.key}=${it.value?.loadAdError?.code ?: "loaded"}" })
    }
}
