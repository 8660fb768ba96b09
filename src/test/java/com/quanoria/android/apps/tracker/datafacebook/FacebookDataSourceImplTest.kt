/*
 * Runs the login flow against a real activity and ends the started login screen as cancelled.
 * Collection starts in GlobalScope on Dispatchers.Unconfined, so it runs on the test thread until
 * it suspends. Idling the main looper then lets the login screen start and the result be
 * delivered. The flow emits Loading and then throws FacebookOperationCanceledException, which
 * catch stores in error.
 */
package com.quanoria.android.apps.tracker.datafacebook

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import loadstate.LoadState
import com.facebook.FacebookActivity
import com.facebook.FacebookOperationCanceledException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FacebookDataSourceImplTest {
    /**
     * setup takes the activity through create, start and resume, so it can launch activities for a
     * result.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun loginScreenEndsCancelled_flowFailsWithCancellation() {
        val source = FacebookDataSourceImpl(activity)
        val values = mutableListOf<Any>()
        var error: Throwable? = null
        // Unconfined makes loginFlow start inside launch itself, before the looper is idled.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) {
            @Suppress("UNCHECKED_CAST")
            (source.loginFlow() as Flow<Any>).catch { error = it }.toList(values)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The login screen was opened; it ends as cancelled, as the stand-in screen does.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Because catch took the exception, the job completes instead of being left waiting.
        assertTrue(collecting.isCompleted)
        assertEquals(listOf<Any>(LoadState.Loading), values)
        assertTrue(error is FacebookOperationCanceledException)
        // Closing the flow unregisters the login callback.
        assertNull(source.loginManager)
    }
}
