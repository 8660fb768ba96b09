package com.quanoria.android.apps.corelocation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the fine location permission was granted: the handler's flows say so. */
class PermissionGrantedUpdate(
    private val handler: LocationPermissionHandler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.hasFinePermission.emit(true)
        handler.finePermissionDenied.emit(false)
    }
}

/** After the fine location permission was refused: the handler's flows say so. */
class PermissionDeniedUpdate(
    private val handler: LocationPermissionHandler,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.hasFinePermission.emit(false)
        handler.finePermissionDenied.emit(true)
    }
}
