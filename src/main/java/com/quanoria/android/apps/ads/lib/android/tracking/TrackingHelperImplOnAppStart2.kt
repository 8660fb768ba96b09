package com.quanoria.android.apps.ads.lib.android.tracking

import analytics.logEvent
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal suspend fun TrackingHelperImpl.onAppStartTask(activity: FragmentActivity) {
    activity.requestConsentInfoUpdate()
    // Only log the outcome when ads could not be requested before the form was shown
    val event: Boolean = !canRequestAds()
    val formResult: Result<Unit> = activity.loadAndShowConsentFormIfRequired()
    if (formResult.isSuccess) {
        if (event) AnalyticsLogger.logEvent("ShowAdsTracking")
    }
    if (formResult.isFailure) {
        if (event) AnalyticsLogger.logEvent("FailedShowAdsTracking")
    }
    // Checked again after the form step, so listeners are notified whenever ads are allowed,
    // whether the form succeeded or failed.
    if (canRequestAds()) notifyListeners()
}
