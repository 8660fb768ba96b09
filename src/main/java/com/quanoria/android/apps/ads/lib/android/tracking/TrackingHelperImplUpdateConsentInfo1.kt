/*
 * Calls updateConsentInfo with the possibly null activity and discards any result.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.updateConsentInfoResume(activity: FragmentActivity?) {
    updateConsentInfo(activity)
}
