/*
 * Runs Google sign-in against a real activity and ends the sign-in screen as cancelled. The flow
 * is collected eagerly on Dispatchers.Unconfined, and the main looper is idled so the screen
 * starts and its result is delivered. Unlike the Facebook flow, this one does not throw on
 * cancellation. It emits Loading and then Failure(GoogleError), and completes.
 */
package com.quanoria.android.apps.tracker.datagoogle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import loadstate.LoadState
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class GoogleDataSourceImplTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun signInScreenEndsCancelled_flowEndsWithGoogleError() {
        val values = mutableListOf<Any>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) {
            @Suppress("UNCHECKED_CAST")
            (GoogleDataSourceImpl(activity, "client-id").loginFlow() as kotlinx.coroutines.flow.Flow<Any>).toList(values)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The sign-in screen was opened; it ends as cancelled, as the stand-in screen does.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, started.intent.component?.className)
        // The result data carries SIGN_IN_CANCELLED under SignInHubActivity's status code extra,
        // as the sign-in screen reports it.
        val data = Intent().putExtra(SignInHubActivity.EXTRA_STATUS_CODE, SignInHubActivity.SIGN_IN_CANCELLED)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, data)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(collecting.isCompleted)
        // No catch is used, so completion proves the flow ended without an exception.
        assertEquals(listOf(LoadState.Loading, LoadState.Failure(CommonFailure.GoogleError)), values)
    }
}
