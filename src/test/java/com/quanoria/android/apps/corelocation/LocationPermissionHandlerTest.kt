/*
 * Checks that LocationPermissionHandler starts its permission flows from what the app already
 * holds. The flows then follow the results passed to the static onPermissionResult. The grant is
 * made before the activity and handler are built, so the handler starts out seeing the fine
 * location permission as held. Later results take effect only after the main looper is idled, so
 * each check follows an idle().
 */
package com.quanoria.android.apps.corelocation

import android.Manifest
import android.os.Looper
import androidx.fragment.app.h0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionHandlerTest {
    /** An activity of the app's kind (TrackerActivityBase is one). */
    class HostActivity : h0_2()

    @Test
    fun permissionStateIsSeededAndFollowsTheRequestResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * The activity is built and created through Robolectric, after the grant, and the handler
         * is constructed from it.
         */
        val activity = Robolectric.buildActivity(HostActivity::class.java).create().get()
        val handler = LocationPermissionHandler(activity)
        assertEquals(true, handler.hasFinePermission.value)
        assertEquals(false, handler.finePermissionDenied.value)

        // The user refuses the permission when it is asked again.
        LocationPermissionHandler.onPermissionResult(handler, mapOf(Manifest.permission.ACCESS_FINE_LOCATION to false))
        /**
         * Idling the main looper runs any work the result posted there, before the values are
         * read.
         */
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, handler.hasFinePermission.value)
        assertEquals(true, handler.finePermissionDenied.value)

        // A result without the fine location entry changes nothing.
        LocationPermissionHandler.onPermissionResult(handler, emptyMap<String, Boolean>())
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * The denied state from the earlier refusal stays as it was; a map without the entry
         * leaves it untouched.
         */
        assertEquals(true, handler.finePermissionDenied.value)
    }
}
