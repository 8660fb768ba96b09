/*
 * Gathers the Android helpers for launching intents, showing error, success and info dialogs,
 * preparing a user-data intent, and deriving StateFlows. Every error path ends in showErrorDialog.
 * It stores the throwable in ErrorDialog.throwable and reuses any dialog already tagged
 * "ErrorMessage". generateUserDataIntent shows a "UserDataLoader" loading dialog and dismisses it
 * before each return. The send helpers launch their work in the activity's lifecycleScope through
 * the private sendUserDataIntentAction, which delegates to FragmentActivity.sendUserDataIntent.
 */
@file:JvmName("ExtensionsKt")

package com.quanoria.android.apps.base.ui.lib.android.util

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.scope.CloseableCoroutineScope
import com.quanoria.android.apps.base.ui.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.dialog.ErrorDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog
import com.quanoria.android.apps.base.ui.lib.android.dialog.SimpleDialog
import com.quanoria.android.apps.base.ui.lib.android.fragment.AbstractFragment
import com.quanoria.android.apps.base.ui.lib.android.fragment.NavigationKey
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Any exception from startActivity, such as ActivityNotFoundException when no app handles the
 * intent, is caught and shown as the no-application error dialog instead of crashing.
 */
fun startActivitySafely(activity: FragmentActivity, intent: Intent) {
    val result = runCatching { activity.startActivity(intent) }
    result.exceptionOrNull()
        ?.let { exception ->
            activity.showErrorDialog(activity.getString(R.string.noApplicationToOpenWith), exception)
        }
}

/**
 * Does nothing when the fragment is detached and its activity is null.
 */
fun Fragment.startActivity(intent: Intent) {
    val fragment = this
    fragment.activity
        ?.let {
            startActivitySafely(it, intent)
        }
}

suspend fun generateUserDataIntent(activity: FragmentActivity, throwable: Throwable?, extraText: String?): Result<Intent> {
    LoadingDialog.showLoadingDialog(activity, "UserDataLoader", "${activity.getString(R.string.loading)}...")

    // A failed id generation becomes null and leads to the ping fallback. The throwable is still
    // recorded, and a null id is stored as the text "null".
    val issueId = AnalyticsLogger.generateIssueId(throwable).getOrNull()
    throwable?.let {
        AnalyticsLogger.recordException(it, mapOf("IssueId" to issueId.toString()))
    }

    if(issueId != null) {
        LoadingDialog.dismissLoadingDialog(activity, "UserDataLoader")
        return Result.success(AnalyticsLogger.createUserDataIntent(issueId, extraText))
    }

    val serverUrl = URL("https://www.google.com/")
    // The ping checks reachability with 5 seconds for both the connect and read timeouts, which is
    // 5000 ms each.
    val ping = ping(serverUrl, 5.seconds)
    if(ping.isFailure) {
        LoadingDialog.dismissLoadingDialog(activity, "UserDataLoader")
        // The !! is safe to reach here because isFailure guarantees an exception.
        return Result.failure(ping.exceptionOrNull()!!)
    }

    // The server answered but no issue id exists, so the fixed id "SERVER_DOWN" is used.
    val issueIdState = AnalyticsLogger.createUserDataIntent("SERVER_DOWN", extraText)
    LoadingDialog.dismissLoadingDialog(activity, "UserDataLoader")
    return Result.success(issueIdState)
}

/**
 * Runs on the IO dispatcher, and any exception, including timeouts and unknown hosts, becomes
 * Result.failure. Success means only that a connection was established; no response code is read.
 */
suspend fun ping(url: URL, timeout: Duration): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
            connection.readTimeout = timeout.inWholeMilliseconds.toInt()
            connection.connect()
        } finally {
            // The finally block releases the connection even when connect throws.
            connection.disconnect()
        }
    }
}

/**
 * Returns silently when detached. Because the work uses the activity's lifecycleScope, it is
 * cancelled when the activity is destroyed.
 */
fun sendUserDataIntent(fragment: Fragment, extraText: String? = null, intentLambda: ((Boolean) -> Unit)? = null) {
    val activity = fragment.activity ?: return
    val lifecycleScope = activity.lifecycleScope
    lifecycleScope.launch {
        sendUserDataIntentAction(activity, throwable = null, extraText, intentLambda)
    }
}

fun FragmentActivity.sendErrorReport(errorReportTag: Throwable?) {
    val activity = this
    val throwable = errorReportTag
    val lifecycleScope = activity.lifecycleScope
    lifecycleScope.launch {
        sendUserDataIntentAction(activity, throwable, extraText = null, intentLambda = null)
    }
}

/**
 * Shows nothing unless the fragment is added. The title falls back to "" when there is no context.
 */
fun Fragment.showErrorDialog(description: String, e: Throwable) {
    val fragment = this
    Log.d("halo_base_ui", e.toString(), e)

    val title = fragment.getStringOrEmpty(R.string.failure)
    // This is a shared static slot, and each call overwrites it, even when no dialog ends up being
    // shown.
    ErrorDialog.throwable = e
    val bundle = bundleOf("title" to title, "message" to description)

    if(fragment.isAdded) {
        val fragmentManager = fragment.parentFragmentManager
        // viewLifecycleOwner throws when the fragment has no view, so the fragment itself becomes
        // the owner.
        val lifecycleOwner = runCatching { fragment.viewLifecycleOwner }.getOrElse { fragment }
        // Reuse the dialog already shown under this tag, otherwise create a new one
        val existingDialog = fragmentManager.findFragmentByTag("ErrorMessage") as ErrorDialog?
        if(existingDialog != null) {
            // An existing dialog keeps its previous arguments. Only the shared throwable changes,
            // and the new bundle goes unused.
            existingDialog.safeShow(fragmentManager, lifecycleOwner, "ErrorMessage")
        } else {
            ErrorDialog::class.java.getDeclaredConstructor().newInstance().apply {
                arguments = bundle
                safeShow(fragmentManager, lifecycleOwner, "ErrorMessage")
            }
        }
    }
}

/**
 * A null errorText puts a null "message" into the bundle. The activity itself serves as the
 * lifecycle owner.
 */
fun FragmentActivity.showErrorDialog(errorText: String?, throwable: Throwable) {
    val activity = this
    val description = errorText
    val e = throwable
    Log.d("halo_base_ui", e.toString(), e)

    val title = activity.getString(R.string.failure)
    ErrorDialog.throwable = e
    val bundle = bundleOf("title" to title, "message" to description)

    val fragmentManager = activity.supportFragmentManager
    // Reuse the dialog already shown under this tag, otherwise create a new one
    val existingDialog = fragmentManager.findFragmentByTag("ErrorMessage") as ErrorDialog?
    if(existingDialog != null) {
        existingDialog.safeShow(fragmentManager, activity, "ErrorMessage")
    } else {
        ErrorDialog::class.java.getDeclaredConstructor().newInstance().apply {
            arguments = bundle
            safeShow(fragmentManager, activity, "ErrorMessage")
        }
    }
}


fun Fragment.getStringOrEmpty(resourceId: Int): String {
    return context?.getString(resourceId).orEmpty()
}

fun Fragment.showSuccessMessage(description: String) {
    SimpleDialog.show(this, "SuccessMessage", getStringOrEmpty(R.string.success), description)
}

fun Fragment.showInfoMessage(description: String) {
    SimpleDialog.show(this, "InfoMessage", getStringOrEmpty(R.string.infoRaw), description)
}

// Whether the application holds the given permission
fun isSameUser(permission: String): Boolean {
    // Throws IllegalArgumentException if LifecycleManager.instance has not been set, so this must
    // only be called after that manager is initialised.
    val lifecycleManager = requireNotNull(LifecycleManager.instance)
    return ContextCompat.checkSelfPermission(lifecycleManager.context, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * The initial value is computed synchronously from flow.value, so the result holds a value at
 * once. For example, a value of 3 with x*2 starts at 6. Eagerly keeps collecting until the scope
 * closes.
 */
fun <A, B> mapState(
    scope: CloseableCoroutineScope,
    flow: StateFlow<A>,
    transformFunction: (A) -> B
): StateFlow<B> = flow.map { transformFunction(it) }.stateIn(scope, SharingStarted.Eagerly, transformFunction(flow.value))


/**
 * Recomputes whenever either source emits. The starting value comes from both current values, so
 * the result never waits for a first emission.
 */
fun <A, B, C> combineState(
    scope: CloseableCoroutineScope,
    flow1: StateFlow<A>,
    flow2: StateFlow<B>,
    transformFunction: (A, B) -> C
): StateFlow<C> = combine(flow1, flow2) { value1, value2 -> transformFunction.invoke(value1, value2) }.stateIn(scope, SharingStarted.Eagerly, transformFunction.invoke(flow1.value, flow2.value))

/**
 * Yields null when the fragment does not implement NavigationKey.
 */
internal fun AbstractFragment.asBaseFragment() = (this as? NavigationKey)

/** Opens the contact-us mail for the error (see FragmentActivity.sendUserDataIntent); intentLambda learns whether it opened. */
private fun sendUserDataIntentAction(
    activity: FragmentActivity,
    throwable: Throwable?,
    extraText: String?,
    intentLambda: ((Boolean) -> Unit)?,
) = activity.sendUserDataIntent(throwable, extraText, intentLambda)
