/*
 * Holds screen state for the tracker UI and runs user actions in viewModelScope, so each launched
 * job is cancelled when the ViewModel is cleared. The intro flag combines a stored preference with
 * an in-memory request that showIntro() raises and introShown() clears. The ongoing-trip flag is
 * set only by onOngoingTripVisible and onOngoingTripNotVisible. The other actions reach the
 * current activity through LifecycleManager and do nothing when no activity is present.
 */
package com.quanoria.android.apps.tracker.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.base.ui.lib.android.util.sendErrorReport
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.recommendation.lib.android.more.MoreAppsManagerImpl
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.uishare.ShareMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TrackerViewModel(
    val preferences: PreferencesStore,
    val tripsRepository: TripsRepository,
    uiShare: ExternalIntentLauncher,
    appLifecycle: IntegrityChecker,
) : ViewModel() {

    /**
     * This assignment compiles only because ExternalIntentLauncher is a subtype of ShareMarker, so
     * callers see just the narrower type.
     */
    val uiShare: ShareMarker = uiShare

    val appLifecycle: IntegrityChecker = appLifecycle

    /**
     * This fixed value is compared with ApplicationType.BOAT.value to decide whether the intro may
     * appear.
     */
    val applicationType = "altimeter"

    /**
     * Intro state
     */
    val introRequested = MutableStateFlow(false)
    /**
     * Emits true only when the stored flag or the request is true and applicationType differs from
     * the BOAT value. WhileSubscribed(5_000) keeps the upstream alive for five seconds after the
     * last collector leaves, and the state starts as false.
     */
    val showIntro = combine(
        (preferences as TrackerPreferencesDataSource).introShown,
        introRequested,
    ) { introShown, introRequested ->
        if (introShown || introRequested) {
            applicationType != ApplicationType.BOAT.value
        } else {
            false
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        false,
    )

    /**
     * StateFlow drops a value equal to the current one, so repeated visibility calls do not wake
     * collectors.
     */
    val ongoingTripVisible = MutableStateFlow(false)

    private val unusedState = MutableStateFlow(false)

    /**
     * This is the same instance as ongoingTripVisible, so a write to either is seen by both.
     */
    val ongoingTripVisibleFlow = ongoingTripVisible

    /**
     * The cast throws ClassCastException if the repository is any other implementation.
     */
    fun synchronize() {
        viewModelScope.launch {
            (tripsRepository as TripsRepositoryImplementation).synchronize()
        }
    }

    fun showIntro() {
        viewModelScope.launch {
            introRequested.emit(
                value = true,
            )
        }
    }

    fun introShown() {
        viewModelScope.launch {
            // The request is cleared before the preference is written, so showIntro can drop to
            // false before the stored value changes.
            introRequested.emit(
                value = false,
            )

            (preferences as TrackerPreferencesDataSource).setIntroShown(
                shown = false,
            )
        }
    }

    fun onOngoingTripVisible() {
        viewModelScope.launch {
            ongoingTripVisible.emit(
                value = true,
            )
        }
    }

    fun onOngoingTripNotVisible() {
        viewModelScope.launch {
            ongoingTripVisible.emit(
                value = false,
            )
        }
    }

    fun contactUs() {
        viewModelScope.launch {
            // A null LifecycleManager.instance makes this coroutine throw IllegalStateException; a
            // null activity skips the report.
            requireNotNull(LifecycleManager.instance).apply {
                currentActivity()?.apply {
                    sendErrorReport(
                        errorReportTag = null,
                    )
                }
            }
        }
    }

    /**
     * The more-apps list over the current activity, once its apps are loaded (or known from the
     * last day); when none could be loaded, nothing shows.
     */
    fun moreApplications() {
        viewModelScope.launch {
            requireNotNull(LifecycleManager.instance).currentActivity()?.let { activity ->
                val moreApps = MoreAppsManagerImpl.instanceLazy.value
                // join suspends until loading ends, so the check below sees the loaded result.
                moreApps.loadDataIfNeeded(activity).join()
                if (moreApps.dataManager.appsInfo != null) {
                    moreApps.showActivity(activity)
                }
            }
        }
    }
}
