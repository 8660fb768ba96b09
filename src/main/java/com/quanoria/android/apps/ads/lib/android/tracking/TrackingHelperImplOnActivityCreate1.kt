/*
 * Delegates to updateConsentInfo, passing the given non-null activity straight through.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.onActivityCreateTask(activity: FragmentActivity) {
    updateConsentInfo(activity)
}
