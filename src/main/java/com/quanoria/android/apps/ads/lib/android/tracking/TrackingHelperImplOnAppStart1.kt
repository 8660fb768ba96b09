/*
 * Delegates to onAppStart, passing a possibly null activity through unchanged.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.onAppStartResume(activity: FragmentActivity?) {
    onAppStart(activity)
}
