// Stand-in for com.google.accompanist:accompanist-permissions: a permission's status (granted, or denied
// with or without a rationale to show) read from the activity, refreshed when the activity resumes and
// when the request launched by launchPermissionRequest() answers.
@file:JvmName("PermissionsUtilKt")

package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@RequiresOptIn
annotation class ExperimentalPermissionsApi

@Stable
sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted

val PermissionStatus.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }

@Stable
interface PermissionState {
    val permission: String
    val status: PermissionStatus
    fun launchPermissionRequest()
}

private class MutablePermissionState(override val permission: String, private val context: Context) : PermissionState {
    override var status: PermissionStatus by mutableStateOf(read())
    var launcher: ActivityResultLauncher<String>? = null

    fun read(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(context.findActivity()?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
            } ?: false)
        }

    fun refresh() {
        status = read()
    }

    override fun launchPermissionRequest() {
        (launcher ?: throw IllegalStateException("ActivityResultLauncher cannot be null")).launch(permission)
    }
}

/**
 * Gives null when no Activity wraps the context, so read() reports Denied without a rationale;
 * accompanist's lookup throws IllegalStateException in that case instead.
 */
private fun Context.findActivity(): Activity? {
    var c: Context? = this
    while (c != null) {
        if (c is Activity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

@ExperimentalPermissionsApi
@Composable
fun rememberPermissionState(permission: String, onPermissionResult: (Boolean) -> Unit = {}): PermissionState {
    val context = LocalContext.current
    val state = remember(permission) { MutablePermissionState(permission, context) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        state.refresh()
        onPermissionResult(it)
    }
    state.launcher = launcher
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(state, lifecycle) {
        // Refreshes on every resume, even while the permission is granted; accompanist skips the
        // refresh once the status is Granted.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) state.refresh()
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    return state
}
