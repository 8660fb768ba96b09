/*
 * Returns whatever requestTracking yields for the given, possibly null, activity.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.requestTrackingResume(activity: FragmentActivity?) =
    requestTracking(activity)
