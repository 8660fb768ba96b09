/*
 * Suspends on the manager's permission state and hands the first emitted value to the waiting
 * continuation. Later values are still collected but ignored, and the Nothing return type means
 * the function never returns normally.
 */
package com.quanoria.android.apps.corelocation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.waitForPermissionThenStart(
    manager: SharedLocationManager,
    continuation: Continuation<Boolean>,
): Nothing {
    var resumed = false
    manager.permissionState.collect {
        // Only the first emitted permission state resumes the continuation.
        if (!resumed) {
            // A continuation may be resumed only once, so the flag flips before the first resume.
            resumed = true
            continuation.resume(it)
        }
    }
}
