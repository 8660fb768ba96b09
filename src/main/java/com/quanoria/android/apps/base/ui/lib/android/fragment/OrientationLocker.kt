package com.quanoria.android.apps.base.ui.lib.android.fragment

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import java.lang.ref.WeakReference

/** Sets the requested orientation of one activity for the screen it shows. */
class OrientationLocker(activity: Activity) {

    private val activityRef = WeakReference(activity)

    fun setOrientation(mode: OrientationMode) {
        val activity = activityRef.get() ?: return
        val requested = when (mode) {
            OrientationMode.Unlocked -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            OrientationMode.SmallScreenPortrait -> {
                val layout = activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                if (layout >= Configuration.SCREENLAYOUT_SIZE_LARGE) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        if (activity.requestedOrientation != requested) activity.requestedOrientation = requested
    }

    companion object {
        /** One locker per activity (weakly held, so a finished activity is not kept). */
        val instances: MutableMap<Activity, OrientationLocker> = java.util.WeakHashMap()
    }
}
