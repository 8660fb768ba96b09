/*
 * Feeds a producer channel with a sign-in result. It first reads the cached account from the
 * storage that j_2.a returns for the owner's context. If that account and its token are still
 * usable, it sends LoadState.Success with the token and closes the channel. Otherwise it registers
 * a one-off activity result launcher whose GoogleSignInResultHandler receives this scope. It then
 * builds an intent chosen by owner.signInClient.f() and launches it. Finally it suspends until the
 * channel closes, then unregisters the launcher.
 */
package com.quanoria.android.apps.tracker.datagoogle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import loadstate.LoadState

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import pb.i_2
import pb.j_2

internal suspend fun ProducerScope<Any>.loginFlow(owner: GoogleDataSourceImpl) {
    // Last signed-in account kept by the Google Sign-In storage
    val storage = j_2.a(owner.context)
    // The read of b happens while holding the storage object's monitor, so it is synchronized with
    // any other code that locks the same instance.
    val cachedAccount: GoogleSignInAccount? = synchronized(storage) { storage.b }
    val token = cachedAccount?.c

    // Sign-in runs when there is no cached account, when the token is null, or when the current
    // epoch second has reached h minus 300; for example, with h = 10000 every time from 9700
    // seconds on starts it.
    if (cachedAccount == null
        || (System.currentTimeMillis()
            .div(1000) >= cachedAccount.h - 300)
        || token == null) {
        // The cast throws ClassCastException unless the owner's context is a FragmentActivity,
        // whose registry the launcher needs.
        val activity = owner.context as FragmentActivity
        // A random UUID gives each call its own registry key, so repeated runs never reuse a key,
        // and the handler receives this producer scope.
        val resultLauncher =
            activity.activityResultRegistry.register(
                UUID.randomUUID().toString(),
                ActivityResultContracts.StartActivityForResult(),
                GoogleSignInResultHandler(this)
            )
        val intent = when (owner.signInClient.f()) {
            // No implementation type available
            0 -> throw NullPointerException()

            4 -> {
                // Use Google Sign In
                i_2.a(
                    owner.signInClient.a,
                    owner.signInClient.d as GoogleSignInOptions
                )
            }

            3 -> {
                // Use Fallback Sign In
                i_2.a.b("getFallbackSignInIntent()", *arrayOfNulls<Any>(0))
                i_2.a(
                    owner.signInClient.a,
                    owner.signInClient.d as GoogleSignInOptions
                ).apply {
                    action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                }
            }

            else -> {
                // Use No Implementation Sign In
                i_2.a.b("getNoImplementationSignInIntent()", *arrayOfNulls<Any>(0))
                i_2.a(
                    owner.signInClient.a,
                    owner.signInClient.d as GoogleSignInOptions
                ).apply {
                    action = "com.google.android.gms.auth.NO_IMPL"
                }
            }
        }

        // Registration comes before launching, so the handler is already attached when the result
        // comes back.
        resultLauncher.launch(intent)

        // Suspends until the channel is closed or the collector cancels, then unregisters the
        // launcher.
        awaitClose(LoginFlowLauncherLambda(resultLauncher))
    } else {
        // Valid token available, skip login flow
        send(LoadState.Success(token))
        // Closing right after the one send ends the flow for the collector.
        close()
    }
}
