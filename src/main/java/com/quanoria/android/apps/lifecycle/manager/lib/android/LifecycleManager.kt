package com.quanoria.android.apps.lifecycle.manager.lib.android

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide view of the process: the application and its name and version, the activities alive
 * now and the one in front, and a lifecycle and coroutine context that last as long as the process.
 * The one instance ([instance]) is made by [init] when the application starts.
 */
class LifecycleManager private constructor(application: Application) : Application.ActivityLifecycleCallbacks {
    @JvmField
    val context: Context = application.applicationContext

    @JvmField
    val appName: String = application.applicationInfo.loadLabel(application.packageManager).toString()

    @JvmField
    val versionName: String?

    @JvmField
    val versionCode: Int

    /** The process lifecycle: started while any activity is. */
    val lifecycleOwner: LifecycleOwner get() = ProcessLifecycleOwner.get()

    /** Work that belongs to no single screen runs here, on the main thread. */
    val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val requireApplicationContext: Context get() = context

    // Created activities in creation order, and the one last started or resumed
    private val activityRefs = mutableListOf<WeakReference<Activity>>()
    private var currentActivityRef: WeakReference<Activity>? = null

    init {
        val info = try {
            application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        versionName = info?.versionName
        versionCode = info?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The live activities that are FragmentActivities, oldest first. */
    fun activities(): List<FragmentActivity> = synchronized(activityRefs) {
        activityRefs.mapNotNull { it.get() as? FragmentActivity }
    }

    /** The activity last started or resumed, while it is alive and a FragmentActivity. */
    fun currentActivity(): FragmentActivity? = currentActivityRef?.get() as? FragmentActivity

    /** Throws IllegalArgumentException when no activity is in front. */
    fun requireActivity(): FragmentActivity = requireNotNull(currentActivity()) { "No current activity" }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activityRefs) { activityRefs.add(WeakReference(activity)) }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() == activity) currentActivityRef = null
        synchronized(activityRefs) {
            activityRefs.removeAll { it.get() == null || it.get() == activity }
        }
    }

    private val memoryListeners = CopyOnWriteArrayList<Pair<LifecycleListener, Threshold>>()

    /** The listener hears of the memory use whenever the system asks to trim memory and the use is at or past the threshold. */
    fun addLifecycleListener(listener: LifecycleListener, threshold: Threshold) {
        if (memoryListeners.isEmpty()) context.registerComponentCallbacks(memoryCallbacks)
        memoryListeners.add(listener to threshold)
    }

    /** The process's memory now: the most it may use, and how much of that is still free. */
    fun memoryInfo(): MemoryInfo = Runtime.getRuntime().let {
        MemoryInfo(it.maxMemory(), it.maxMemory() - (it.totalMemory() - it.freeMemory()))
    }

    private val memoryCallbacks = object : ComponentCallbacks2 {
        override fun onTrimMemory(level: Int) {
            val info = memoryInfo()
            val used = 1.0 - info.freeMemory.toDouble() / info.maxMemory
            memoryListeners.forEach { (listener, threshold) ->
                if (used >= threshold.percentage) listener.onMemoryState(info)
            }
        }

        override fun onConfigurationChanged(newConfig: Configuration) {}

        @Deprecated("Deprecated in Java")
        override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    companion object {
        @JvmField
        var instance: LifecycleManager? = null

        /** Makes the one instance for [application]; a second call keeps the first. */
        @JvmStatic
        fun init(application: Application): LifecycleManager =
            instance ?: LifecycleManager(application).also { instance = it }
    }
}
