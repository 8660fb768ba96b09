package com.quanoria.android.apps.corelocation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * The return type is Nothing, so it ends only through cancellation or an exception.
 */
internal suspend fun CoroutineScope.waitForPermissionThenStart(
    manager: SharedLocationManager,
    continuation: Continuation<Boolean>,
): Nothing {
    manager.permissionState.collect {
        // Each emitted permission state resumes the same continuation.
        continuation.resume(it)
    }
}
