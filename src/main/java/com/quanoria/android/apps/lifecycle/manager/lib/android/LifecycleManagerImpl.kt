/*
 * Decides, each time the whole process comes to the foreground, whether to run registered
 * app-start listeners and which ones to run. Activity callbacks keep a weak reference to the most
 * recently started or resumed activity, and the process-level onStart reads it. onStart then
 * applies its skip rules: a pending start for the same activity, a one-shot cancel flag, no
 * current FragmentActivity, or a disabled activity class. If none applies, it asks listeners in
 * descending priority until one returns non-zero. A result of 1 makes that listener's data source
 * the pending start and hands it the lower-priority exclusive listeners; its completion clears the
 * pending state.
 */
package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import g8.AppStartManager
import g8.AppStartManager.OnAppStartListener
import g8.AppStartManager.Store
import g8.SharedPreferencesStore
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

internal class LifecycleManagerImpl(private val application: Application) :
    AppStartManager, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Weak so that a finished activity can still be collected. It is set on start and resume,
     * cleared on any destroy, and read only through getCurrentActivity.
     */
    private var currentActivityRef: WeakReference<Activity?>? = null
    /**
     * Each entry pairs a wrapped listener with its mode, and the mode's priority orders the calls
     * in onStart.
     */
    private val appStartListeners =
        HashSet<Pair<OnAppStartListener, AppStartManager.AppStartMode>>()

    // weak references to created activities
    private val activityRefs = mutableSetOf<WeakReference<Activity?>>()

    // activities that mustn't trigger app start
    private val disabledActivityClasses = HashSet<KClass<out FragmentActivity>>()

    // app start in progress, cleared when it completes
    private var pendingAppStart: BaseDataSource? = null

    // when set, the next app start is skipped
    private var appStartCanceled = false

    /**
     * Registration happens in the constructor, so callbacks arrive from construction on. Adding
     * the process observer has to happen on the main thread, since LifecycleRegistry checks this.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun <T : FragmentActivity> disableAppStartForActivity(activityClass: KClass<T>) {
        disabledActivityClasses.add(activityClass)
    }

    /**
     * All stores share one private preferences file and are told apart by key.
     */
    override fun createStore(key: String, storeLastStartAt: Long?, storeStartCount: Int?, storeLastIntervalAt: Long?): Store {
        return SharedPreferencesStore(
            application.getSharedPreferences("lifecycle-lib-android", Context.MODE_PRIVATE),
            key,
            storeLastStartAt,
            storeStartCount,
            storeLastIntervalAt
        )
    }

    /**
     * Runs when the process as a whole moves to started, i.e. when the first activity starts after
     * all were stopped, not for every activity.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // if there is another pending app start for the same activity, return
        if (pendingAppStart != null && pendingAppStart?.activity == getCurrentActivity()) {
            Log.d("halo_lifecycle_lib", "Not calling app start - previous app start not finished")
            return
        }
        // A pending start for a different activity is dropped here, so a new app start can run for
        // the new one.
        pendingAppStart = null

        // if the app start has been canceled, return
        if (appStartCanceled) {
            appStartCanceled = false
            Log.d("halo_lifecycle_lib", "Not calling app start - app start canceled")
            return
        }

        // if there is no current activity, return
        val currentActivity = getCurrentActivity()
        // Also true when the current activity is not a FragmentActivity, because
        // getCurrentActivity filters those out.
        if (currentActivity == null) {
            Log.d("halo_lifecycle_lib", "Not calling app start - no current activity")
            return
        }

        // if the current activity class is in the disabled list, return
        if (disabledActivityClasses.contains(currentActivity::class)) {
            Log.d(
                "halo_lifecycle_lib",
                "Not calling app start - activity ($currentActivity) disabled from app start"
            )
            return
        }

        // trigger app start listeners in descending priority order,
        // stop at the first one returning a non-zero result
        data class FirstMatch(
            val listener: OnAppStartListener,
            val result: Int,
            val dataSource: BaseDataSource
        )
        // Sorting is stable, but listeners with equal priorities keep the HashSet's iteration
        // order, which is unspecified.
        val sortedListeners = appStartListeners.sortedByDescending { it.second.priority }
        val firstMatch = sortedListeners
            .firstNotNullOfOrNull {
                // Each listener tried gets its own data source, and only the one belonging to the
                // matching listener is kept.
                val ds = BaseDataSource(currentActivity)
                val result = it.first.onAppStart(currentActivity, ds.data)
                Log.d("halo_lifecycle_lib", "executing ${it.first} with result $result")

                // Any non-zero result ends the search. Only 1 leads to further work below; any
                // other value just stops the loop and leaves nothing pending.
                return@firstNotNullOfOrNull when {
                    result == 0 -> {
                        null // proceed
                    }

                    else -> {
                        FirstMatch(
                            listener = it.first,
                            dataSource = ds,
                            result = result
                        )
                    }
                }
            }

        // on result 1, run the exclusive listeners with lower priority than the matched one
        if (firstMatch?.result == 1) {
            // Example: A has priority 0.9 and returns 0, B has 0.5 and returns 1, C has 0.2 and is
            // Exclusive, D has 0.1 and is not. Sorted A, B, C, D, so currentIndex is 1 and the
            // data source receives only C.
            val currentIndex = sortedListeners
                .map { it.first }
                .indexOf(firstMatch.listener)

            pendingAppStart = firstMatch.dataSource.apply {
                // Clears the pending state when this start finishes, so the next process start can
                // run again.
                completion = {
                    pendingAppStart = null
                }
                listeners = ArrayList(
                    sortedListeners
                        .filter {
                            sortedListeners
                                .map { it.first }
                                .indexOf(it.first) > currentIndex
                                    && it.second is AppStartManager.AppStartMode.Exclusive
                        }
                        .map { it.first }
                )
                // Called last, after completion and listeners are set on the data source.
                start()
            }
        }
    }

    override fun addAppStartListener(
        onAppStartListener: OnAppStartListener,
        appStartMode: AppStartManager.AppStartMode
    ) {
        // The bounds are inclusive. A priority outside them throws IllegalArgumentException and
        // nothing is added.
        require(appStartMode.priority in 0.0..1.0) { "Priority has to be between 0 and 1" }

        appStartListeners.add(OnAppStartListenerAdapter(onAppStartListener) to appStartMode)
    }

    /**
     * Activities that are not a FragmentActivity count as no current activity.
     */
    private fun getCurrentActivity(): FragmentActivity? = when (val activity = currentActivityRef?.get()) {
        is FragmentActivity -> activity
        else -> null
    }

    // region --- ActivityLifecycleCallbacks ---
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Held weakly so this set never keeps a destroyed activity alive.
        activityRefs.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the current activity whichever activity was destroyed, so onStart sees none until
        // another activity starts or resumes.
        currentActivityRef = null
        // Removes the destroyed activity together with any entries whose activity was already
        // collected.
        activityRefs.removeAll { weakActivityReference ->
            val referencedActivity = weakActivityReference.get()
            referencedActivity == null || referencedActivity == activity
        }
    }
    // endregion
}
