/*
 * Decides at app start and at activity creation whether consent must still be gathered, and runs
 * the consent flow through the suspend extensions. requestTracking refreshes consent info, then
 * shows the consent form or falls back to the privacy options form. After that it logs the status
 * and tells each registered AdManager to build its ad instance. updateConsentInfo serialises runs
 * through updateJob, so a later caller waits for the running flow before it checks again. Consent
 * state is read through consentInformation, using the context of LifecycleManager.instance.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingDataWithPendingResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.NoAction
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TrackingHelperImpl : TrackingHelper, TrackingConfig {

    private val listeners: MutableSet<AdManager> = mutableSetOf()

    override suspend fun onAppStart(activity: FragmentActivity): Any? {
        updateConsentInfo(activity)
        logConsentStatus()

        // Returns NoAction when ads may already be requested; otherwise a pending request wrapping
        // this helper and the activity.
        return if (canRequestAds()) NoAction.instance
        else DisplayingDataWithPendingResult(PendingTrackingRequest(this, activity))
    }

    override fun onActivityCreate(activity: FragmentActivity) {
        // Starts the flow in the activity's lifecycleScope only while ads cannot be requested, and
        // the Result it returns is ignored.
        takeIf { !canRequestAds() }?.also {
            activity.lifecycleScope.launch {
                requestTracking(activity)
            }
        }
    }

    override fun canRequestAds() = consentInformation().canRequestAds()

    override fun registerListener(listener: AdManager) {
        listeners += listener
    }

    override fun logConsentStatus() {
        val isConsentGiven =
            consentInformation().consentStatus == ConsentInformation.ConsentStatus.OBTAINED
        FirebaseManager.analyticsLogger.setUserProperty(isConsentGiven, "IsConsentGiven")
        val isPrivacyRequired = consentInformation().privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        FirebaseManager.analyticsLogger.setUserProperty(isPrivacyRequired, "IsPrivacyRequired")
    }

    override suspend fun requestTracking(activity: FragmentActivity): Result<Unit> = runCatching {
        activity.let {
            it.requestConsentInfoUpdate().getOrThrow()
            // Any consent form failure, including an activity below STARTED, falls back to the
            // privacy options form; if that also fails, getOrThrow ends the run before listeners
            // are notified.
            it.loadAndShowConsentForm().onFailure { _ ->
                it.showPrivacyOptionsForm().getOrThrow()
            }
            notifyListeners()
        }
    }

    private var updateJob: Job? = null

    suspend fun updateConsentInfo(activity: FragmentActivity) {
        // Waits for a flow that is already running, so consent is re-read only after that flow
        // ends.
        updateJob?.join()

        if (canRequestAds()) return

        activity.lifecycleScope.launch {
            requestTracking(activity)
        }.also { updateJob = it }.join()

        updateJob = null
    }

    suspend fun showPrivacyOptions(activity: FragmentActivity) =
        activity.showPrivacyOptionsForm()


    fun notifyListeners() {
        logConsentStatus()
        listeners.forEach {
            it.buildAdInstance()
        }
    }

    companion object {
        fun consentInformation(): ConsentInformation {
            // Throws IllegalArgumentException if LifecycleManager has no instance yet.
            val lifecycleManager = requireNotNull(LifecycleManager.instance)
            return UserMessagingPlatform.getConsentInformation(lifecycleManager.context)
        }
    }
}
