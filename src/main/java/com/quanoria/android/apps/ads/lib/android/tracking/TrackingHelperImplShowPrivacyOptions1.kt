/*
 * The expression body returns whatever showPrivacyOptions yields for the possibly null activity.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity

internal suspend fun TrackingHelperImpl.showPrivacyOptionsResume(activity: FragmentActivity?) =
    showPrivacyOptions(activity)
