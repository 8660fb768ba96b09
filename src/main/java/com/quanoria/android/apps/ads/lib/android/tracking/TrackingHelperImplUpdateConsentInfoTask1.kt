package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.updateConsentInfoTask(activity: FragmentActivity) {
    requestConsentInfoUpdate(activity)
    // Listeners hear nothing unless ads may be requested after the consent update.
    if (canRequestAds()) notifyListeners()
}
