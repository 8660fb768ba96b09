/*
 * Requests a consent info update, then notifies listeners only if ads can be requested.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.updateConsentInfoTask(activity: FragmentActivity) {
    activity.requestConsentInfoUpdate()
    if (canRequestAds()) notifyListeners()
}
