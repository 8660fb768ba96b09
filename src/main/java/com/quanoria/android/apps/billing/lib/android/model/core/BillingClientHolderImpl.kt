/*
 * Builds one billing client at construction, using b0_2 when the app's manifest metadata flag
 * enableBillingOverridesTesting is true and b_2 otherwise, and hands it to coroutines through
 * getBillingClient. When b() on the client is false, callers suspend and queue a callback in
 * listeners. notifyListeners then resolves every queued callback with one shared result and
 * empties the set.
 */
package com.quanoria.android.apps.billing.lib.android.model.core

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.internal.play_billing.t0_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import v5.b0_2
import v5.b_2
import v5.g_2
import v5.p_2

class BillingClientHolderImpl(
    context: Context,
    listener: p_2,
) {
    /**
     * Each callback resumes one suspended getBillingClient call. The set is cleared after every
     * notification, so a callback runs at most once.
     */
    val listeners = mutableSetOf<(Result<b_2>) -> Unit>()
    val billingClient: b_2

    init {
        val params = androidx.compose.ui.input.pointer.c_2(true, true)
        require(params.a) { "Pending purchases for one-time products must be supported." }

        var enableTesting = false
        // Any failure while reading the flag, such as an app with no metaData, is logged and
        // leaves enableTesting false.
        try {
            enableTesting =
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false)
        } catch (e: Exception) {
            t0_2.h("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e)
        }

        billingClient =
            if (enableTesting) {
                b0_2(
                    params,
                    context,
                    listener,
                )
            } else {
                b_2(
                    params,
                    context,
                    listener,
                )
            }
    }

    /**
     * This is declared after init, so it is created once billingClient is assigned. The same
     * instance is passed to every e call.
     */
    val stateListener = BillingConnectionListener(this)

    suspend fun getBillingClient(): Result<b_2> {
        return if (billingClient.b()) {
            Result.success(billingClient)
        } else {
            // The callback is registered before the state is read, so a notification that lands in
            // between still resumes this caller. When the state read under the lock on a is 1, e
            // is not called and the caller waits for a later notification.
            suspendCancellableCoroutine { continuation ->
                listeners.add { continuation.resume(it) }
                val state =
                    synchronized(billingClient.a) {
                        billingClient.b
                    }
                if (state != 1) {
                    billingClient.e(stateListener)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun notifyListeners(
            holder: BillingClientHolderImpl,
            billingResult: g_2?,
        ) {
            // Success needs both code 0 and b() true. For example, code 0 with b() false fails
            // with the result's text, and a null result fails with
            // Error("BillingServiceDisconnected").
            val result =
                if (
                    billingResult?.a == 0 &&
                    holder.billingClient.b()
                ) {
                    Result.success(holder.billingClient)
                } else {
                    Result.failure(
                        billingResult
                            ?.let { IllegalStateException(it.toString()) }
                            ?: Error("BillingServiceDisconnected"),
                    )
                }
            holder.listeners.forEach { it(result) }
            holder.listeners.clear()
        }
    }
}
