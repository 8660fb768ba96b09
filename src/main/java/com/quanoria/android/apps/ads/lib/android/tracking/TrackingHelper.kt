package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.main.AdManager

/**
 * Ad consent (tracking) for the app: asks for it at app start and when an activity is created,
 * tells whether ads may be requested, and tells the registered ad managers once they may.
 */
interface TrackingHelper {
    /** At app start: what the app has to show before it goes on (NoAction, or the pending consent flow). */
    suspend fun onAppStart(activity: FragmentActivity): Any?

    fun onActivityCreate(activity: FragmentActivity)

    fun canRequestAds(): Boolean

    fun registerListener(listener: AdManager)

    fun logConsentStatus()

    suspend fun requestTracking(activity: FragmentActivity): Result<Unit>

    companion object {
        @JvmField
        val consentManager: ConsentManager = ConsentManager()
    }
}
